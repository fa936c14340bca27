/*
 * Carries a sign-on reply: a validity flag and the URL under "sso_url".
 */
package com.dradario.networking.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class SSOLoginResponse(
    val valid: Boolean,
    @field:c_2("sso_url") val ssoUrl: String
)
