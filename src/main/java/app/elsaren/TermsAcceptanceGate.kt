/*
 * Yields Unit when the user has accepted the latest terms. Otherwise it opens TermsPrivacyActivity
 * for a result, finishes the calling activity on any result other than RESULT_OK, and keeps only
 * RESULT_OK results through the W lambda.
 */
package app.elsaren

import android.app.Activity
import android.content.Intent
import app.core.ActivityLauncher
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.ui.common.TermsPrivacyActivity
import jm.g_2
import jm.m_2

class TermsAcceptanceGate(user: User, activity: Activity, navigator: ActivityLauncher) : g_2<Unit>() {
    /**
     * hasAcceptedLatestTerms is read once, at construction, unlike the other gates here, which
     * read their flag inside a lambda given to C.
     */
    private val upstream: g_2<Unit> = if (user.hasAcceptedLatestTerms) {
        g_2.j0(Unit)
    } else {
        // The user type goes under the key "UserType", the simple class name, with the value
        // user.userType.type(); the variant key holds "updated_terms".
        val intent = Intent(activity, TermsPrivacyActivity::class.java)
            .putExtra(UserType::class.java.simpleName, user.userType.type())
            .putExtra("terms_activity_extra_variant_key", "updated_terms")
        navigator.startForResult(intent)
            .P { result ->
                if (result.resultCode != Activity.RESULT_OK) {
                    // User did not accept updated terms and privacy
                    activity.finish()
                }
            }
            .W { result ->
                // Only proceed if updated terms and privacy were accepted
                result.resultCode == Activity.RESULT_OK
            }
            .m0 { }
            .V0(1)
    }

    override fun R0(observer: m_2<in Unit>) {
        upstream.e(observer)
    }
}
