/*
 * Turns a navigation route string into the title shown for that settings screen by comparing it
 * with the paths of the SettingsRoute objects and NotificationsRoute. Most titles come straight
 * from string resources through the given Context, while the root title of the glasses group goes
 * through PlaceholderResolver.getString2 instead.
 */
package app.settings.content

import android.content.Context
import app.wearable2.PlaceholderResolver
import com.dradario.dradario.R

/**
 * Matching uses exact string equality. Null, a bare group path such as "account", and any leaf
 * without a branch here, e.g. "support/help_center", all fall through to else and yield an empty
 * string.
 */
fun titleFor(route: String?, context: Context): String = when (route) {
    SettingsRoute.Root.path -> context.getString(R.string.blv_settings_title)
    SettingsRoute.Account.AccountRoot.path -> context.getString(R.string.blv_settings_account_title)
    SettingsRoute.Account.PersonalDetails.path -> context.getString(R.string.blv_settings_account_personal_details_title)
    SettingsRoute.Account.ChangeEmail.path -> context.getString(R.string.blv_settings_account_change_email_title)
    SettingsRoute.Account.ChangePassword.path -> context.getString(R.string.blv_settings_account_password_title)

    SettingsRoute.Languages.LanguagesRoot.path -> context.getString(R.string.blv_settings_languages_title)
    SettingsRoute.Languages.Primary.path -> context.getString(R.string.blv_settings_languages_primary_title)
    SettingsRoute.Languages.Secondary.path -> context.getString(R.string.blv_settings_languages_secondary_title)

    // NotificationsRoute is declared outside the nested groups, so this branch names it directly
    // rather than through SettingsRoute.
    NotificationsRoute.path -> context.getString(R.string.blv_settings_notifications_title)

    // RayBan Meta
    SettingsRoute.RayBanMetaGlasses.RayBanMetaGlassesRoot.path -> PlaceholderResolver.getString2(
        context,
        R.string.meta_settings_title,
    )

    SettingsRoute.RayBanMetaGlasses.HowToUseGlasses.path -> context.getString(R.string.meta_settings_howto_title)

    SettingsRoute.Support.SupportRoot.path -> context.getString(R.string.blv_settings_support_title)

    SettingsRoute.QuaraNia.QuaraNiaRoot.path -> context.getString(R.string.blv_settings_privacy_title)
    SettingsRoute.QuaraNia.VideoSharing.path -> context.getString(R.string.blv_settings_privacy_video_share_title)
    else -> ""
}
