/*
 * Holds a reduced organization record that Gson fills by the JSON names in the annotations and
 * that Android can pass between components as a Parcelable. The nullable backing fields are
 * exposed through getters that fall back to false or 0, and the raw plan string is mapped to an
 * enum. The category string is split on "__" into a root and a sub category. writeToParcel and
 * CREATOR must handle the fields in the same order: each nullable value is written as a presence
 * int, 0 for null, followed by the value when there is one.
 */
package com.dradario.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Data class for organizations. Contains only necessary data.
 */
data class SparseOrganization(
    @c_2("id") val id: Int,
    @c_2("name") val name: String,
    @c_2("key") val key: OrganizationType,
    @c_2("logo") val logoUrl: String?,
    @c_2("category") val category: String,
    @c_2("plan") private val _plan: String,
    @c_2("is_open") val isOpen: Boolean,
    @c_2("allow_calls_outside_opening_hours") val allowCallsOutsideOpeningHours: Boolean,
    @c_2("is_favorite") private val _isFavorite: Boolean?,
    @c_2("is_featured") private val _isFeatured: Boolean?,
    @c_2("featured_sort_order") private val _featuredSortOrder: Int?,
    @c_2("category_key") val categoryKey: String
): Parcelable {

    // Converts an Organization to a SparseOrganization
    constructor(organization: Organization): this (
        organization.id,
        organization.name,
        organization.key,
        organization.logoUrl,
        organization.category,
        organization._plan,
        organization.isOpen,
        organization.allowCallsOutsideOpeningHours,
        organization.isFavorite,
        organization.isFeatured,
        organization.featuredSortOrder,
        organization.categoryKey
    )

    /**
     * isOpen is checked first, so an open organization is OPEN even when
     * allowCallsOutsideOpeningHours is also true; MAYBE_OPEN applies only when it is closed but
     * calls are still allowed.
     */
    val availability: Organization.Availability get() = when {
        isOpen -> Organization.Availability.OPEN
        allowCallsOutsideOpeningHours -> Organization.Availability.MAYBE_OPEN
        else -> Organization.Availability.CLOSED
    }

    /**
     * A missing order reads as 0, so it sorts the same as an explicit 0.
     */
    val featuredSortOrder: Int get() = _featuredSortOrder ?: 0

    /**
     * Only the exact lowercase strings are matched; "enterprise" gives ENTERPRISE, while
     * "Enterprise" or any unknown plan falls back to FREE.
     */
    val plan: Organization.OrganizationPlan get() = when(_plan) {
        "free" -> Organization.OrganizationPlan.FREE
        "enterprise" -> Organization.OrganizationPlan.ENTERPRISE
        else -> Organization.OrganizationPlan.FREE
    }

    /**
     * For "health__clinics" this yields "health"; a category without "__" is returned whole.
     */
    val rootCategory: String get() = category.split("__").first()

    /**
     * "health__clinics" gives "clinics" and "a__b__c" gives "c"; for "health" the only part equals
     * the whole category, so the result is null, while "health__" gives an empty string.
     */
    val subCategory: String? get() = category.split("__").last().let {
        if (it == category) null
        else it
    }

    val isDradaRioVolunteers: Boolean
        get() = key == OrganizationType.VOLUNTEERS

    /**
     * A null from the JSON, meaning the field was absent or null, reads as false, which matches
     * isFeatured below.
     */
    val isFavorite: Boolean get() = _isFavorite ?: false

    val isFeatured: Boolean get() = _isFeatured ?: false


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SparseOrganization> = object : Parcelable.Creator<SparseOrganization> {
            // Reads fields in exactly the order writeToParcel writes them. For each nullable
            // field, a first int of 0 means null; otherwise a second int holds the value. Each !!
            // throws if a required string was null, and valueOf throws if the stored key name
            // matches no OrganizationType constant.
            override fun createFromParcel(parcel: Parcel) = SparseOrganization(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                key = OrganizationType.valueOf(parcel.readString()!!),
                logoUrl = parcel.readString(),
                category = parcel.readString()!!,
                _plan = parcel.readString()!!,
                isOpen = parcel.readInt() != 0,
                allowCallsOutsideOpeningHours = parcel.readInt() != 0,
                _isFavorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                _isFeatured = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                _featuredSortOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                categoryKey = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SparseOrganization>(size)
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The enum is written by constant name, so createFromParcel can restore it with valueOf.
        dest.writeString(key.name)
        // logoUrl may be null; writeString accepts null and readString gives it back as null.
        dest.writeString(logoUrl)
        dest.writeString(category)
        dest.writeString(_plan)
        dest.writeInt(if (isOpen) 1 else 0)
        dest.writeInt(if (allowCallsOutsideOpeningHours) 1 else 0)
        // true is written as 1,1, false as 1,0, and null as a single 0, so the reader can tell
        // null apart from false.
        _isFavorite?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        _isFeatured?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // A sort order of 5 is written as 1,5, and a null sort order as 0.
        _featuredSortOrder?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(categoryKey)
    }
}
