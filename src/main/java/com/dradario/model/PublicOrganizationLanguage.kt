/*
 * Wraps a single language code so it can be parsed by Gson and parcelled.
 */
package com.dradario.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

@Parcelize
data class PublicOrganizationLanguage(
    @c_2("code")
    val code: String,
) : Parcelable
