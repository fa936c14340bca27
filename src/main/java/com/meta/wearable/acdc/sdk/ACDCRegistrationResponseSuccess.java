/*
 * Success details sent through successV2. The only payload is the sender's SDK version text.
 */
package com.meta.wearable.acdc.sdk;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

/**
 * Success data for {@link ACDCRegistrationCallback#successV2(ACDCRegistrationResponseSuccess)}
 */
public class ACDCRegistrationResponseSuccess extends AutoSafeParcelable {
  public static final Parcelable.Creator<ACDCRegistrationResponseSuccess> CREATOR =
          new AutoSafeParcelable.AutoCreator<>(ACDCRegistrationResponseSuccess.class);

  /**
   * Field number 1 must match on both ends. The empty default means an unset version is sent as an
   * empty string.
   */
  @SafeParcelable.Field(1)
  public String sdkVersion = "";

  public ACDCRegistrationResponseSuccess() {

  }

  public ACDCRegistrationResponseSuccess(String sdkVersion) {
    this.sdkVersion = sdkVersion;
  }
}
