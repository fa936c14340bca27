/*
 * Failure details sent through failureV2 of the unregistration callback: the sender's SDK version
 * text, an int error code and a message.
 */
package com.meta.wearable.acdc.sdk;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class ACDCUnregistrationResponseFailure extends AutoSafeParcelable {
  public static final Parcelable.Creator<ACDCUnregistrationResponseFailure> CREATOR =
          new AutoSafeParcelable.AutoCreator<>(ACDCUnregistrationResponseFailure.class);

  /**
   * Field numbers identify values when parceled and must match on both ends. The strings default
   * to empty, not null.
   */
  @SafeParcelable.Field(1)
  public String sdkVersion = "";

  @SafeParcelable.Field(2)
  public int error;

  @SafeParcelable.Field(3)
  public String message = "";

  /**
   * Keeps the empty-string defaults and an error of 0.
   */
  public ACDCUnregistrationResponseFailure() {

  }

  public ACDCUnregistrationResponseFailure(String sdkVersion, int error, String message) {
    this.sdkVersion = sdkVersion;
    this.error = error;
    this.message = message;
  }
}
