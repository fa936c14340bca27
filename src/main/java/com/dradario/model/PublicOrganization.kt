/*
 * Holds one organization parsed by Gson from the JSON keys in its annotations, and is Parcelable
 * so it can pass between Android components. It reduces its opening flags to a single availability
 * value.
 */
package com.dradario.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

@Parcelize
data class PublicOrganization(
    @c_2("id")
    val id: Int,
    @c_2("name")
    val name: String,
    @c_2("logo")
    val logoUrl: String?,
    @c_2("category")
    val category: String,
    @c_2("summary")
    val summary: String,
    @c_2("description")
    val description: String,
    @c_2("plan")
    val _plan: String,
    @c_2("opening_hours")
    val openingHours: List<OpeningHourSpan>?,
    @c_2("languages")
    val supportedLanguages: List<String>?,
    @c_2("is_open")
    val isOpen: Boolean,
    @c_2("is_always_open")
    val isAlwaysOpen: Boolean,
    @c_2("uses_opening_hours")
    val usesOpeningHours: Boolean,
    @c_2("allow_calls_outside_opening_hours")
    val allowCallsOutsideOpeningHours: Boolean,
    @c_2("category_key")
    val categoryKey: String,
) : Parcelable {
    /**
     * Flags are checked in priority order and the first true one wins, so isAlwaysOpen true with
     * isOpen false still gives ALWAYS_OPEN; only when all three flags are false is it CLOSED.
     */
    val availability: Organization.Availability
        get() = when {
            isAlwaysOpen -> Organization.Availability.ALWAYS_OPEN
            isOpen -> Organization.Availability.OPEN
            allowCallsOutsideOpeningHours -> Organization.Availability.MAYBE_OPEN
            else -> Organization.Availability.CLOSED
        }
}
