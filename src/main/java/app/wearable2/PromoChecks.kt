package app.wearable2

import android.content.Context
import android.content.pm.PackageManager

import app.config.AppConfig
import app.core.CurrentUser

import org.json.JSONObject

fun isFeatureEnabled(appConfig: AppConfig): Boolean {
    // A block overrides the enable flag.
    return appConfig.wearableRBMEnabled && !appConfig.wearableRBMBlocked
}

/// Returns `true` if the current time is past the promo window; `false` if still within it.
fun isPromoExpired(currentUser: CurrentUser): Boolean {
    val now = System.currentTimeMillis()
    val window: Long = 24 * 60 * 60 * 1000L // 24 hours in ms
    val last = currentUser.lastPromoShown.get().time
    // The boundary is inclusive. A promo shown at 10:00 counts as expired from 10:00 the next day
    // (last + 86,400,000 ms).
    return now >= last + window
}

fun isStellaInstalled(context: Context): Boolean {
    // Only NameNotFoundException maps to false; other exceptions propagate.
    return try {
        context.packageManager?.getPackageInfo("com.facebook.stella", 1)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun isSdPromoEnabled(appConfig: AppConfig): Boolean{
    return appConfig.wearableRBMPromoEnabled && !appConfig.wearableRBMBlocked
}

/**
 * Converts a JSON error payload into the shape
 * {"result_code":"failure","error_code":"<code>"}.
 */
fun String.buildErrorJson(): JSONObject {
    // Throws JSONException if the receiver isn't a JSON object or lacks error_code. Other fields
    // are dropped: {"error_code":"42","x":1} gives {"result_code":"failure","error_code":"42"}.
    val description = JSONObject(this).getString("error_code")
    val resultDict = mapOf(
        "result_code" to "failure",
        "error_code" to description
    )
    return JSONObject(resultDict)
}
