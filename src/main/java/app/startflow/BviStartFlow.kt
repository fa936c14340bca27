package app.startflow

import android.content.Context
import android.content.Intent
import app.config.AppConfig2
import app.core.CurrentUser
import app.permission.PermissionApi
import com.dradario.model.UserType
import com.dradario.ui.bvi.BVIMainActivity
import com.dradario.ui.onboarding.BVIOnboardingPermissionsActivity
import jm.g_2

/**
 * Where a signed-in blind or low-vision user goes next: the permissions step while the call
 * permissions are missing, else the BVI home screen.
 */
class BviStartFlow(
    private val permission: PermissionApi,
    private val currentUser: CurrentUser,
    private val appConfig: AppConfig2
) {
    fun start(context: Context): g_2<Intent> = g_2.C { g_2.j0(nextScreenIntent(context)) }

    fun startIntent(context: Context): Intent = nextScreenIntent(context)

    /**
     * After the permissions step, [permissionsAsked] skips it even when some were refused.
     */
    fun startWithResult(context: Context, permissionsAsked: Boolean): g_2<Intent> =
        g_2.C { g_2.j0(if (permissionsAsked) mainIntent(context) else nextScreenIntent(context)) }

    fun nextScreenIntent(context: Context): Intent = when {
        !permission.hasPermissionsFor(UserType.BVI) -> Intent(context, BVIOnboardingPermissionsActivity::class.java)
        else -> mainIntent(context)
    }

    private fun mainIntent(context: Context) = Intent(context, BVIMainActivity::class.java)
}
