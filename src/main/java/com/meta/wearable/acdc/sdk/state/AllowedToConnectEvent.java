/*
 * Two-valued event saying whether connecting is allowed, with an entry list built once at class
 * load.
 */
package com.meta.wearable.acdc.sdk.state;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum AllowedToConnectEvent {
  ALLOWED,
  NOT_ALLOWED;

  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
