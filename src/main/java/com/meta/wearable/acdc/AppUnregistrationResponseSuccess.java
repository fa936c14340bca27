/*
 * Empty parcelable success payload for an unregistration; it declares no fields, so only the
 * presence of the object carries meaning.
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;

public class AppUnregistrationResponseSuccess extends AutoSafeParcelable {
    public static final Parcelable.Creator<AppUnregistrationResponseSuccess> CREATOR = new AutoSafeParcelable.AutoCreator(AppUnregistrationResponseSuccess.class);
}
