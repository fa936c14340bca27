/*
 * Immutable pair of a MobileConfigValueSource and a server evaluation timestamp. The one-argument
 * constructor fills the timestamp with -1, and NONE is a single shared instance whose source is
 * UNKNOWN.
 */
package com.facebook.mobileconfig.factory;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.RUNTIME)
public class MobileConfigValueSourceData {
  public static final long UNKNOWN_SERVER_EVALUATION_TIME = -1L;
  public static final MobileConfigValueSourceData NONE = new MobileConfigValueSourceData(
      MobileConfigValueSource.UNKNOWN);

  private final MobileConfigValueSource mValueSource;

  private final long mServerEvaluationTimestamp;

  public MobileConfigValueSourceData(final MobileConfigValueSource value_source) {
    // This -1 equals UNKNOWN_SERVER_EVALUATION_TIME, so callers can test the getter against that
    // constant.
    this(value_source, -1);
  }

  public MobileConfigValueSourceData(
      final MobileConfigValueSource value_source,
      final long server_evaluation_timestamp) {
    mValueSource = value_source;
    mServerEvaluationTimestamp = server_evaluation_timestamp;
  }

  public long getServerEvaluationTimestamp() {
    return mServerEvaluationTimestamp;
  }

  public MobileConfigValueSource getValueSource() {
    return mValueSource;
  }
}
