package app.startflow

import android.content.Context
import android.content.Intent
import app.core.CurrentUser
import app.permission.PermissionApi
import com.dradario.model.UserType
import com.dradario.ui.onboarding.SightedOnboardingPermissionsActivity
import com.dradario.ui.volunteer.SightedMainActivity
import jm.g_2

/**
 * The sighted volunteer's start flow: the permissions step while the call permissions are missing,
 * else the volunteer home screen.
 */
class HeaderModel(
    private val permission: PermissionApi,
    private val currentUser: CurrentUser
) {
    fun start(context: Context): g_2<Intent> = g_2.C { g_2.j0(nextScreenIntent(context)) }

    fun startIntent(context: Context): Intent = nextScreenIntent(context)

    fun startWithResult(context: Context, permissionsAsked: Boolean): g_2<Intent> =
        g_2.C { g_2.j0(if (permissionsAsked) mainIntent(context) else nextScreenIntent(context)) }

    fun nextScreenIntent(context: Context): Intent = when {
        !permission.hasPermissionsFor(UserType.SIGHTED) -> Intent(context, SightedOnboardingPermissionsActivity::class.java)
        else -> mainIntent(context)
    }

    private fun mainIntent(context: Context) = Intent(context, SightedMainActivity::class.java)
}
