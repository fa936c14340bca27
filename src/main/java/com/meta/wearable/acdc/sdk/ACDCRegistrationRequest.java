/*
 * Registration request passed to startRegistrationV2. It declares no fields, so for a non-null
 * request only the presence flag is certain on the wire.
 */
package com.meta.wearable.acdc.sdk;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;

/**
 * Request data used in registration.
 */
public class ACDCRegistrationRequest extends AutoSafeParcelable {

  public static final Parcelable.Creator<ACDCRegistrationRequest> CREATOR =
      new AutoSafeParcelable.AutoCreator<>(ACDCRegistrationRequest.class);
}
