/*
 * Two lease states, active and terminated, with an entry list built once and typed by getEntries.
 */
package com.meta.wearable.mwsdk.core.api;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum LeaseState {
  ACTIVE,
  TERMINATED;

  private static final EnumEntries<LeaseState> ENTRIES =
      EnumEntriesKt.enumEntries(values());

  public static EnumEntries<LeaseState> getEntries() {
    return ENTRIES;
  }
}
