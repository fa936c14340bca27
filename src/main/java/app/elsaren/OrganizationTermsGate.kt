/*
 * Yields Unit when the organization has already accepted its terms; otherwise it starts
 * OrganizationTermsActivity for a result and throws FailureException on any result code other than
 * RESULT_OK. The lambda passed to N finishes the calling activity.
 */
package app.elsaren

import android.app.Activity
import android.content.Intent
import app.core.ActivityLauncher
import com.dradario.model.Organization
import com.dradario.ui.common.OrganizationTermsActivity
import jm.g_2
import jm.m_2

class OrganizationTermsGate(organization: Organization, activity: Activity, navigator: ActivityLauncher) : g_2<Unit>() {
    /**
     * hasAcceptedTerms is read inside the lambda given to C, not in the initializer body, so the
     * read happens only when that lambda runs.
     */
    private val upstream: g_2<Unit> = g_2
        .C { g_2.j0(organization.hasAcceptedTerms) }
        .Y {
            if (it) {
                g_2.j0(Unit)
            } else {
                // The organization goes under the key com.dradario.intent_organization; the
                // putExtra overload used means Organization must be Parcelable or Serializable.
                val intent = Intent(activity, OrganizationTermsActivity::class.java).apply {
                    putExtra("com.dradario.intent_organization", organization)
                }
                navigator.startForResult(intent)
                    .P { result ->
                        if (result.resultCode != Activity.RESULT_OK) {
                            // User did not accept the organization's terms
                            throw FailureException()
                        }
                    }
                    .N { _ ->
                        activity.finish()
                    }
                    .m0 { }
            }
        }

    override fun R0(observer: m_2<in Unit>) {
        upstream.e(observer)
    }
}
