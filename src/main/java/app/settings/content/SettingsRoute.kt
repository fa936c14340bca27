/*
 * Defines the string paths that identify settings screens as one sealed hierarchy, so a `when`
 * over SettingsRoute values can be exhaustive. Each group object, such as Account, has its own
 * path and holds leaf objects whose paths take the form "group/leaf", e.g. "account/change_email".
 * The leaves extend SettingsRoute directly rather than their enclosing object, so nesting only
 * scopes their names. titleFor in this package matches raw route strings against these paths to
 * pick screen titles.
 */
package app.settings.content

/**
 * path is the key that raw route strings are compared with, so each path has to stay distinct
 * across all objects, NotificationsRoute included, or lookups would stop at the first match.
 */
sealed class SettingsRoute(val path: String) {
    data object Root : SettingsRoute("root")

    /**
     * The group object keeps the bare "account" path while its entry screen, AccountRoot, uses
     * "account/root"; every group below splits its paths the same way.
     */
    data object Account : SettingsRoute("account") {
        data object AccountRoot : SettingsRoute("account/root")
        data object PersonalDetails : SettingsRoute("account/personal_details")
        data object ChangeEmail : SettingsRoute("account/change_email")
        data object ChangePassword : SettingsRoute("account/change_password")
    }

    data object Languages : SettingsRoute("languages") {
        data object LanguagesRoot : SettingsRoute("languages/root")
        data object Primary : SettingsRoute("languages/primary")
        data object Secondary : SettingsRoute("languages/secondary")
    }

    data object Support : SettingsRoute("support") {
        data object SupportRoot : SettingsRoute("support/root")
        data object HelpCenter : SettingsRoute("support/help_center")
        data object EmailSupport : SettingsRoute("support/email_support")
        data object CallDradaRio : SettingsRoute("support/call_bme")
        data object RateOnPlayStore : SettingsRoute("support/rate_on_play_store")
    }

    data object RayBanMetaGlasses : SettingsRoute("rbm_glasses") {
        data object RayBanMetaGlassesRoot : SettingsRoute("rbm_glasses/root")
        data object HowToUseGlasses : SettingsRoute("rbm_glasses/howto")
        data object ManageInMetaView : SettingsRoute("rbm_glasses/manage")
    }

    data object QuaraNia : SettingsRoute("privacy") {
        data object QuaraNiaRoot : SettingsRoute("privacy/root")
        data object VideoSharing : SettingsRoute("privacy/video_sharing")
        data object PrivacyPolicy : SettingsRoute("privacy/policy")
        data object TermsOfService : SettingsRoute("privacy/terms")
    }
}

/** The notification settings screen, registered at the top of the settings graph. */
data object NotificationsRoute : SettingsRoute("notifications")
