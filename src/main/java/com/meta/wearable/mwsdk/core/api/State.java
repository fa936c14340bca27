/*
 * Six states: stopped, unregistered, running, corrupt manifest, failed manifest store and
 * incompatible SDK level, with a cached entry list.
 */
package com.meta.wearable.mwsdk.core.api;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum State {
  STOPPED,
  UNREGISTERED,
  RUNNING,
  CORRUPT_MANIFEST,
  FAILED_TO_STORE_MANIFEST,
  INCOMPATIBLE_SDK_LEVEL;

  private static final EnumEntries<State> ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<State> getEntries() {
    return ENTRIES;
  }
}
