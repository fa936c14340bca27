/*
 * Source-only annotation for ints that hold target link levels LOW 0, MEDIUM 1 and HIGH 2, with a
 * companion that turns a level into its name.
 */
package com.meta.wearable.mwsdk.core.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({
  ElementType.METHOD,
  ElementType.PARAMETER,
  ElementType.LOCAL_VARIABLE,
  ElementType.TYPE_USE
})
public @interface TargetLinkState {
  public static final Companion COMPANION = Companion.INSTANCE;
  // The outer constants repeat the companion's values and must stay equal to them.
  public static final int HIGH = 2;
  public static final int LOW = 0;
  public static final int MEDIUM = 1;

  public static final class Companion {
    static final Companion INSTANCE = new Companion();
    public static final int HIGH = 2;
    public static final int LOW = 0;
    public static final int MEDIUM = 1;

    private Companion() {}

    public final String getLinkStateString(int linkState) {
      // Any value outside 0 to 2 returns UNKNOWN, so getLinkStateString(3) gives UNKNOWN while
      // getLinkStateString(1) gives MEDIUM.
      switch (linkState) {
        case LOW:
          return "LOW";
        case MEDIUM:
          return "MEDIUM";
        case HIGH:
          return "HIGH";
        default:
          return "UNKNOWN";
      }
    }
  }
}
