/*
 * Holds three promo and tips switches that Gson reads through the JsonKey names; @Keep stops code
 * shrinking from renaming or removing them.
 */
package com.dradario.libs.appconfig.wearablerbmpromo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class WearableRBMPromoConfig(
    @JsonKey("group_general_promo_enabled") val groupGeneralPromoEnabled: Boolean,
    @JsonKey("group_tips_enabled") val groupTipsEnabled: Boolean,
    @JsonKey("sd_tips_enabled") val sdTipsEnabled: Boolean,
)
