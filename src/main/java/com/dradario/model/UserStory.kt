/*
 * Holds one user story as Gson reads it from JSON, mapping each JSON key to a property (for
 * example "content" to contentHtml), and can be passed between Android components as a Parcelable.
 */
package com.dradario.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only id is declared non-null; every other property is nullable.
 */
@Parcelize
data class UserStory(
        @c_2("id") val id: String,
        @c_2("date") val date: DateTime?,
        @c_2("website") val website: String?,
        @c_2("title") val title: String?,
        @c_2("content") val contentHtml: String?,
        @c_2("audio") val audioUrl: String?,
        @c_2("image") val coverImageUrl: String?,
        @c_2("user_title") val userTitle: String?,
        @c_2("user_type") val userType: String?,
        @c_2("user_location") val userLocation: String?,
        @c_2("user_picture") val userPictureUrl: String?
) : Parcelable
