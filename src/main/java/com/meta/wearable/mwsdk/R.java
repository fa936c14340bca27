package com.meta.wearable.mwsdk;

/** Placeholder resource class without members. */
public final class R {
  private R() {}
}
