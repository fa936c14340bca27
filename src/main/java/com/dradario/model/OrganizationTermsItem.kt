/*
 * Holds one terms entry with a title and a URL, mapped from JSON by the annotated names. It is
 * written to a Parcel as two strings, title first.
 */
package com.dradario.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

data class OrganizationTermsItem(
    @field:c_2("title") val title: String,
    @field:c_2("url") val url: String
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrganizationTermsItem> = Creator()
    }

    class Creator : Parcelable.Creator<OrganizationTermsItem> {
        /**
         * Reads title then url, matching the order in writeToParcel; the non-null assertions throw
         * if the parcel holds null in either slot.
         */
        override fun createFromParcel(parcel: Parcel) = OrganizationTermsItem(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<OrganizationTermsItem?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }
}
