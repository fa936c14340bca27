package com.meta.wearable.acdc;

import android.os.Parcelable;

/**
 * Payload for successV2. It has no fields, so only its presence or absence is sent.
 */
public class AppUnregistrationResponseSuccess extends nr.a_2 {
    public static final Parcelable.Creator<AppUnregistrationResponseSuccess> CREATOR = new nr.a_2.a_3(AppUnregistrationResponseSuccess.class);
}
