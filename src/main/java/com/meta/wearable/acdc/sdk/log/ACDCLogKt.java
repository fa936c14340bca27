package com.meta.wearable.acdc.sdk.log;

/**
 * The private constant mirrors the 400 that ACDCLog passes to its parent constructor.
 */
public final class ACDCLogKt {
  /** Maximum number of log lines kept. */
  private static final int MAX_LINES_TO_KEEP = 400;
}
