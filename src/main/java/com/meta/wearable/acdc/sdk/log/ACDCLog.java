package com.meta.wearable.acdc.sdk.log;

import com.meta.wearable.common.logging.dumpsys.DumpsysBLog;

/** {@link ACDCLog} is an internal object used to log or dumpsys ACDC related output. */
public final class ACDCLog extends DumpsysBLog {
  public static final ACDCLog INSTANCE = new ACDCLog();

  private ACDCLog() {
    // The 400 here is the same value as MAX_LINES_TO_KEEP in ACDCLogKt.
    super(400, null, "ACDC", 2, null);
  }
}
