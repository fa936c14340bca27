/*
 * Unregistration request passed to startUnregistrationV2. It declares no fields, so only the
 * presence flag is certain on the wire.
 */
package com.meta.wearable.acdc.sdk;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;

public class ACDCUnregistrationRequest extends AutoSafeParcelable {
  public static final Parcelable.Creator<ACDCUnregistrationRequest> CREATOR =
          new AutoSafeParcelable.AutoCreator<>(ACDCUnregistrationRequest.class);
}
