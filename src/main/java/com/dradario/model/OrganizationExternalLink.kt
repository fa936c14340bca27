/*
 * Pairs an optional title with a required url string, gives the url as a Uri, and carries both
 * across Parcels as two strings, title first.
 */
package com.dradario.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A web page of the organization that the directory links to.
 */
data class OrganizationExternalLink(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String
) : Parcelable {
    /**
     * Parsed again on every read, not cached.
     */
    val uri: Uri
        get() = Uri.parse(url)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrganizationExternalLink> = object : Parcelable.Creator<OrganizationExternalLink> {
            // The `!!` holds because writeToParcel writes url second, and url is non-null. title
            // is read first and may be null.
            override fun createFromParcel(parcel: Parcel) = OrganizationExternalLink(parcel.readString(), parcel.readString()!!)

            override fun newArray(size: Int): Array<OrganizationExternalLink?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }
}
