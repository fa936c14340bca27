/*
 * Six link states, from removed and disconnected through connecting to low, medium and high, with
 * a cached entry list.
 */
package com.meta.wearable.mwsdk.core.api;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum LinkState {
  REMOVED,
  DISCONNECTED,
  CONNECTING,
  LOW,
  MEDIUM,
  HIGH;

  private static final EnumEntries<LinkState> ENTRIES =
      EnumEntriesKt.enumEntries(values());

  public static EnumEntries<LinkState> getEntries() {
    return ENTRIES;
  }
}
