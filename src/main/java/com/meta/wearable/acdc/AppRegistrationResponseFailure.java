package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.SafeParcelable;

public class AppRegistrationResponseFailure extends nr.a_2 {
    public static final Parcelable.Creator<AppRegistrationResponseFailure> CREATOR = new nr.a_2.a_3(AppRegistrationResponseFailure.class);
    @SafeParcelable.Field(1)
    public int error;
    @SafeParcelable.Field(2)
    public String message;

    /**
     * Defaults are error 0 and an empty message.
     */
    public AppRegistrationResponseFailure() {
        error = 0;
        message = "";
    }

    public AppRegistrationResponseFailure(int error, String message) {
        this.error = error;
        this.message = message;
    }
}
