/*
 * Exposes typed wrappers over keys in the app's default SharedPreferences file, one for each flag,
 * counter, date or string. Each call builds a new wrapper, but wrappers with the same key read and
 * write the same stored value, so state survives restarts. The third argument is the value
 * returned before anything has been stored. The string keys built without one leave that default
 * to SharedStringPreference.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import preferences.BooleanPreference
import preferences.DatePreference
import preferences.IntPreference
import preferences.SharedBooleanPreference
import preferences.SharedDatePreference
import preferences.SharedIntPreference
import preferences.SharedStringPreference
import preferences.StringPreference

class PreferencesModule {

    fun getSharedPreferences(context: Context): SharedPreferences {
        // Returns the file named after the app's package, which is shared with any other code that
        // asks for the default preferences.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun getTooltipShownPhotoPreference(sharedPreferences: SharedPreferences): BooleanPreference {
        return SharedBooleanPreference(sharedPreferences, "tooltip_shown_photo", false)
    }

    fun getTooltipShownTorchPreference(sharedPreferences: SharedPreferences): BooleanPreference {
        return SharedBooleanPreference(sharedPreferences, "tooltip_shown_torch", false)
    }

    fun getOnboardingPreference(sharedPreferences: SharedPreferences): BooleanPreference {
        return SharedBooleanPreference(sharedPreferences, "is_onboarding", false)
    }

    /** Whether the onboarding's done screen is still to show: true until its continue is pressed. */
    fun getOnboardingDoneDialogPreference(sharedPreferences: SharedPreferences): BooleanPreference {
        return SharedBooleanPreference(sharedPreferences, "onboarding_done_dialog", true)
    }

    fun getLastSsoInputPreference(sharedPreferences: SharedPreferences): StringPreference {
        return SharedStringPreference(sharedPreferences, "last_sso_input", "")
    }

    fun getEmailNeedsVerificationPreference(sharedPreferences: SharedPreferences): BooleanPreference {
        // Defaults to true, so a new install treats the email as unverified until something stores
        // false.
        return SharedBooleanPreference(sharedPreferences, "email_needs_verification", true)
    }

    fun getShowMetaGlassesPromoPreference(sharedPreferences: SharedPreferences): IntPreference {
        // Stored as an int rather than a boolean, starting at 0.
        return SharedIntPreference(sharedPreferences, "show_meta_smart_glasses_promo", 0)
    }

    fun getMetaGlassesPromoShowCounterPreference(sharedPreferences: SharedPreferences): IntPreference {
        return SharedIntPreference(sharedPreferences, "meta_smart_glasses_promo_show_counter", 0)
    }

    fun getMetaGlassesPromoLastTimeShownPreference(sharedPreferences: SharedPreferences): DatePreference {
        // Returns 0L until a showing has been recorded.
        return SharedDatePreference(sharedPreferences, "meta_smart_glasses_promo_last_time_shown", 0L)
    }

    fun getPreviousTabIdPreference(sharedPreferences: SharedPreferences): IntPreference {
        // Returns -1 until some tab id has been saved.
        return SharedIntPreference(sharedPreferences, "previous_tab_id", -1)
    }

    fun getMetaGlassesPartnerCallTipDismissedPreference(sharedPreferences: SharedPreferences): BooleanPreference {
        // The partner and group call tips use separate keys, so dismissing one leaves the other's
        // flag false.
        return SharedBooleanPreference(sharedPreferences, "meta_smart_glasses_partner_call_tip_dismissed", false)
    }

    fun getMetaGlassesGroupCallTipDismissedPreference(sharedPreferences: SharedPreferences): BooleanPreference {
        return SharedBooleanPreference(sharedPreferences, "meta_smart_glasses_group_call_tip_dismissed", false)
    }

    fun getServiceDirectoryByCategoryPreference(sharedPreferences: SharedPreferences): IntPreference {
        // Defaults to 1 rather than 0, so a fresh install reads 1.
        return SharedIntPreference(sharedPreferences, "service_directory_by_category", 1)
    }

    fun getFcmTokenPreference(sharedPreferences: SharedPreferences): SharedStringPreference {
        // Returns the concrete SharedStringPreference rather than the StringPreference interface,
        // so callers get its full type. current_device does the same.
        return SharedStringPreference(sharedPreferences, "fcm_token")
    }

    fun getNotificationChannelsPreference(sharedPreferences: SharedPreferences): StringPreference {
        return SharedStringPreference(sharedPreferences, "notification_channels_pref")
    }

    fun getCurrentDevicePreference(sharedPreferences: SharedPreferences): SharedStringPreference {
        return SharedStringPreference(sharedPreferences, "current_device")
    }

    fun getHasShownGarnoNorIntroPreference(sharedPreferences: SharedPreferences): BooleanPreference {
        // The stored key, has_shown_specialized_help_intro, differs from the method's name.
        // Renaming the key would orphan values already saved under it.
        return SharedBooleanPreference(sharedPreferences, "has_shown_specialized_help_intro", false)
    }

    fun getBmaiSpeechEnabledPreference(sharedPreferences: SharedPreferences): BooleanPreference {
        // Speech defaults to on for a new install.
        return SharedBooleanPreference(sharedPreferences, "bmai_speech_enabled", true)
    }

    fun getHasAskedForTorchConfirmPreference(sharedPreferences: SharedPreferences): BooleanPreference {
        return SharedBooleanPreference(sharedPreferences, "has_asked_for_torch_confirm", false)
    }

    fun getMetaGlassesGroupCallPromotionShownPreference(sharedPreferences: SharedPreferences): BooleanPreference {
        return SharedBooleanPreference(sharedPreferences, "meta_smart_glasses_group_call_promotion_shown", false)
    }
}
