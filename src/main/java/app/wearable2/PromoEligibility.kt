/*
 * Decides whether wearable register prompts, group promos and tips are shown, and keeps promo
 * counters on CurrentUser. The checks combine SDK registration from MetaWearables with config
 * flags, and recordPromoShown updates the counters that these checks read.
 */
package app.wearable2

import android.content.Context

import app.config.AppConfig
import app.core.CurrentUser

import com.meta.wearable.mwsdk.core.MetaWearables

import java.util.Date

/**
 * Shown only while unregistered; counts 0 and 1 pass, but once recordPromoShown has raised the
 * count to 2, the prompt stops.
 */
fun shouldShowRegisterPrompt(context: Context, appConfig: AppConfig, currentUser: CurrentUser): Boolean {
    return !MetaWearables.getInstance(context).isRegistered() && isSdPromoEnabled(appConfig)
            && currentUser.registerPromptCount.get() < 2
}

fun shouldShowGroupPromo(context: Context, appConfig: AppConfig, currentUser: CurrentUser): Boolean {
    // A null promo config gives null, which is not equal to true, so the result is false.
    val wearableRbmPromoConfig = appConfig.wearableRbmPromoConfig
    return MetaWearables.getInstance(context).isRegistered() &&
            wearableRbmPromoConfig?.groupGeneralPromoEnabled == true &&
            !currentUser.groupPromoDismissed.get()
}

fun shouldShowSdTips(context: Context, appConfig: AppConfig): Boolean {
    val wearableRbmPromoConfig = appConfig.wearableRbmPromoConfig
    return wearableRbmPromoConfig?.sdTipsEnabled == true &&
            MetaWearables.getInstance(context).isRegistered()
}

fun shouldShowGroupTips(context: Context, appConfig: AppConfig): Boolean {
    val wearableRbmPromoConfig = appConfig.wearableRbmPromoConfig
    return wearableRbmPromoConfig?.groupTipsEnabled == true &&
            MetaWearables.getInstance(context).isRegistered()
}

/**
 * promoCount drops only once 24 hours have passed since lastPromoShown; each call after that
 * lowers it by 1 again.
 */
fun decrementPromoCount(currentUser: CurrentUser) {
    if (isPromoExpired(currentUser)) {
        currentUser.promoCount
            .set(currentUser.promoCount.get() - 1)
    }
}

/**
 * Resetting the count and timestamp means decrementPromoCount does nothing for the next 24 hours.
 */
fun recordPromoShown(currentUser: CurrentUser) {
    currentUser.promoCount.set(2)
    currentUser.registerPromptCount.set(currentUser.registerPromptCount.get() + 1)
    currentUser.lastPromoShown.set(Date(System.currentTimeMillis()))
}
