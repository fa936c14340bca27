/*
 * Holds a list of terms items and whether they were accepted, built from JSON through the Gson
 * field names and flattened into an Android Parcel. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order: a null marker, then the size and the items, then
 * the accepted flag. Any change to one side has to be mirrored on the other, or later reads pick
 * up the wrong values.
 */
package com.dradario.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

data class OrganizationTerms(
    @field:c_2("items") val items: List<OrganizationTermsItem>?,
    @field:c_2("is_accepted") val isAccepted: Boolean
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrganizationTerms> = Creator()
    }

    class Creator : Parcelable.Creator<OrganizationTerms> {
        override fun createFromParcel(parcel: Parcel): OrganizationTerms {
            // A leading 0 marks a null list, otherwise the size and the items follow
            val items: ArrayList<OrganizationTermsItem>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrganizationTermsItem>(size)
                var index = 0
                // Reads exactly size items, and each item consumes its own two strings, so the
                // accepted flag is reached only after the last item.
                while (index != size) {
                    list.add(OrganizationTermsItem.CREATOR.createFromParcel(parcel))
                    index++
                }
                list
            }
            return OrganizationTerms(items, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<OrganizationTerms?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val items = this.items
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
        // The Boolean is written as an Int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        dest.writeInt((if (isAccepted) 1 else 0))
    }
}
