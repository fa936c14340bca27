/*
 * Success details for the unregistration callback's successV2, holding only the sender's SDK
 * version text.
 */
package com.meta.wearable.acdc.sdk;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class ACDCUnregistrationResponseSuccess extends AutoSafeParcelable {
  public static final Parcelable.Creator<ACDCUnregistrationResponseSuccess> CREATOR =
          new AutoSafeParcelable.AutoCreator<>(ACDCUnregistrationResponseSuccess.class);

  /**
   * Field number 1 must match on both ends. An unset version goes out as an empty string.
   */
  @SafeParcelable.Field(1)
  public String sdkVersion = "";

  public ACDCUnregistrationResponseSuccess() {

  }

  public ACDCUnregistrationResponseSuccess(String sdkVersion) {
    this.sdkVersion = sdkVersion;
  }
}
