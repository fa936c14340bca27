/*
 * Parcelable failure result for registration, carrying an error code and message as SafeParcel
 * fields 1 and 2; AppRegistrationCallback.failureV2 carries it.
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class AppRegistrationResponseFailure extends AutoSafeParcelable {
    public static final Parcelable.Creator<AppRegistrationResponseFailure> CREATOR = new AutoSafeParcelable.AutoCreator(AppRegistrationResponseFailure.class);
    @SafeParcelable.Field(1)
    public int error;
    @SafeParcelable.Field(2)
    public String message;

    /**
     * Gives error 0 and an empty message rather than null when no values are supplied.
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
