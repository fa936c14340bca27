/*
 * Holds an organization's id, name and optional logo as Gson reads them from JSON.
 */
package com.dradario.libs.viewconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BVIHomepageOrganization(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("logo") val logo: String?
)
