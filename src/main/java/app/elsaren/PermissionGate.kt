/*
 * Yields Unit when the PermissionApi reports permissions for the user type; otherwise it starts
 * the permissions screen for that type for a result and throws the matching permission error
 * unless the result is RESULT_OK.
 */
package app.elsaren

import android.app.Activity
import android.content.Intent
import app.core.ActivityLauncher
import app.permission.PermissionApi
import com.dradario.model.UserType
import com.dradario.ui.bvi.BVIPermissionsActivity
import com.dradario.ui.volunteer.SightedPermissionsActivity
import jm.g_2
import jm.m_2

class PermissionGate(userType: UserType, permission: PermissionApi, activity: Activity, navigator: ActivityLauncher) : g_2<Unit>() {
    /**
     * hasPermissionsFor is called inside the lambda given to C, not in the initializer body, so
     * permissions are checked when that lambda runs.
     */
    private val upstream: g_2<Unit> = g_2
        .C { g_2.j0(permission.hasPermissionsFor(userType)) }
        .Y {
            if (it) {
                g_2.j0(Unit)
            } else {
                // The screen is picked by userType, BVI to BVIPermissionsActivity and SIGHTED to
                // SightedPermissionsActivity, and no extras are sent.
                val intentClass = when (userType) {
                    UserType.BVI -> BVIPermissionsActivity::class.java
                    UserType.SIGHTED -> SightedPermissionsActivity::class.java
                }
                navigator.startForResult(Intent(activity, intentClass))
                    .P { result ->
                        if (result.resultCode != Activity.RESULT_OK) {
                            // RESULT_CANCELED and any custom code count as refusal; the error
                            // mirrors the branch above, so a BVI user gets
                            // BviCreateCallPermissionError and a SIGHTED user
                            // SightedAnswerPermissionError.
                            throw when (userType) {
                                UserType.BVI -> BviCreateCallPermissionError(activity)
                                UserType.SIGHTED -> SightedAnswerPermissionError(activity)
                            }
                        }
                    }
                    .m0 { }
            }
        }

    override fun R0(observer: m_2<in Unit>) {
        upstream.e(observer)
    }
}
