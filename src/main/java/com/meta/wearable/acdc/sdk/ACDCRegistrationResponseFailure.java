/*
 * Failure details sent through failureV2: the sender's SDK version text, an int error code and a
 * message.
 */
package com.meta.wearable.acdc.sdk;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

/**
 * Failure data for {@link ACDCRegistrationCallback#failureV2(ACDCRegistrationResponseFailure)}
 */
public class ACDCRegistrationResponseFailure extends AutoSafeParcelable {
  public static final Parcelable.Creator<ACDCRegistrationResponseFailure> CREATOR =
          new AutoSafeParcelable.AutoCreator<>(ACDCRegistrationResponseFailure.class);

  /**
   * Field numbers identify each value when parceled, so both ends need the same numbering. The
   * strings start empty rather than null.
   */
  @SafeParcelable.Field(1)
  public String sdkVersion = "";

  @SafeParcelable.Field(2)
  public int error;

  @SafeParcelable.Field(3)
  public String message = "";


  /**
   * Leaves the empty-string defaults and an error of 0.
   */
  public ACDCRegistrationResponseFailure() {

  }

  public ACDCRegistrationResponseFailure(String sdkVersion, int error, String message) {
    this.sdkVersion = sdkVersion;
    this.error = error;
    this.message = message;
  }
}
