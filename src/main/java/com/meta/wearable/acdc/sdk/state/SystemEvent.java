/*
 * Three system events, unknown, enabled and disabled, plus an entry list built once at class load.
 */
package com.meta.wearable.acdc.sdk.state;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum SystemEvent {
  UNKNOWN,
  ENABLED,
  DISABLED;

  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
