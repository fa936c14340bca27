/*
 * Lists four auxiliary link states, each paired with a string equal to its constant name.
 */
package com.meta.wearable.acdc.sdk.log.linkstate;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum AuxiliaryLinkState {
  DISCONNECTED("DISCONNECTED"),
  CONNECTING("CONNECTING"),
  READY("READY"),
  MAIN("MAIN");

  /**
   * Built once from values(); getEntries hands back this same list.
   */
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String value;

  AuxiliaryLinkState(String str) {
    this.value = str;
  }

  public static EnumEntries getEntries() {
    return ENTRIES;
  }

  public final String getValue() {
    return this.value;
  }
}
