package com.dradario.model

import com.google.gson.annotations.SerializedName

/**
 * The organization whose invite token was accepted.
 */
data class InviteAcceptOrganization(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
