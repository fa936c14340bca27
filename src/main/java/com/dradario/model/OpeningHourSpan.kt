/*
 * Carries one opening span across Parcels by writing its two instants as epoch milliseconds,
 * openAt first and then closeAt.
 */
package com.dradario.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * One stretch of time in which an organization is open, from openAt up to closeAt.
 */
data class OpeningHourSpan(
    @SerializedName("open_at") val openAt: DateTime,
    @SerializedName("close_at") val closeAt: DateTime
) : Parcelable {
    /**
     * createFromParcel must read the longs in the order writeToParcel writes them. DateTime(long)
     * puts each instant in the default time zone, so the zone of the parcelled values is not
     * carried over.
     */
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OpeningHourSpan> = object : Parcelable.Creator<OpeningHourSpan> {
            override fun createFromParcel(parcel: Parcel) = OpeningHourSpan(DateTime(parcel.readLong()), DateTime(parcel.readLong()))

            override fun newArray(size: Int): Array<OpeningHourSpan?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(openAt.millis)
        dest.writeLong(closeAt.millis)
    }
}
