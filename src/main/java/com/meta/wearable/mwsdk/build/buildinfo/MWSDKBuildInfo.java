/*
 * Holds the SDK version as separate numbers and as one string; these are independent literals, so
 * a version change must edit both.
 */
package com.meta.wearable.mwsdk.build.buildinfo;

public final class MWSDKBuildInfo {
  public static final int ALPHA_VERSION = 0;
  public static final int BETA_VERSION = 3;
  public static final MWSDKBuildInfo INSTANCE = new MWSDKBuildInfo();
  public static final int EXPERIMENTATION_VERSION = 0;
  public static final int HOTFIX_VERSION = 3;
  public static final int RELEASE_VERSION = 14;
  public static final String VERSION = "14.3.0.3.0";

  private MWSDKBuildInfo() {}
}
