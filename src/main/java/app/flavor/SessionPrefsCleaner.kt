/*
 * Removes the user, terms-acceptance time and feature toggle map preferences, applying each
 * removal as its own separate edit.
 */
package app.flavor

import android.content.SharedPreferences

class SessionPrefsCleaner(
        private val sharedPreferences: SharedPreferences
) {

    fun clearSession() {
        sharedPreferences.edit().remove("user").apply()
        sharedPreferences.edit().remove("terms_accepted_at").apply()
        sharedPreferences.edit().remove("feature_toggle_map").apply()
    }
}
