/*
 * Parcelable failure payload for an unregistration, holding an int error code and a message that
 * AutoSafeParcelable writes and reads by field id.
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class AppUnregistrationResponseFailure extends AutoSafeParcelable {
    public static final Parcelable.Creator<AppUnregistrationResponseFailure> CREATOR = new AutoSafeParcelable.AutoCreator(AppUnregistrationResponseFailure.class);
    /**
     * On the wire the ids set the order, not the declaration order: error is field 1 and message
     * is field 2.
     */
    @SafeParcelable.Field(2)
    public String message;
    @SafeParcelable.Field(1)
    public int error;

    public AppUnregistrationResponseFailure() {
        // Starts message as an empty string rather than null.
        message = "";
    }

    public AppUnregistrationResponseFailure(int error, String message) {
        this.error = error;
        this.message = message;
    }
}
