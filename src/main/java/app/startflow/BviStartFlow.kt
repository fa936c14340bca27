package app.startflow

import android.content.Context
import android.content.Intent
import app.config.AppConfig2
import app.core.CurrentUser
import app.permission.PermissionApi
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.ui.bvi.BVIMainActivity
import com.dradario.ui.onboarding.BVIOnboardingChoosePrimaryLanguageActivity
import com.dradario.ui.onboarding.BVIOnboardingDoneActivity
import com.dradario.ui.onboarding.BVIOnboardingPermissionsActivity
import jm.g_2

/**
 * Where a signed-in blind or low-vision user goes next: the onboarding's steps still open (the
 * primary language, the call permissions, the done screen), else the BVI home screen.
 */
class BviStartFlow(
    private val permission: PermissionApi,
    private val currentUser: CurrentUser,
    private val appConfig: AppConfig2
) {
    fun start(context: Context): g_2<Intent> = nextScreen(context, false)

    /**
     * After the permissions step, [permissionsAsked] skips it even when some were refused.
     */
    fun startWithResult(context: Context, permissionsAsked: Boolean): g_2<Intent> = nextScreen(context, permissionsAsked)

    /** The screen after the done screen, which comes only after the permissions step. */
    fun nextScreenIntent(context: Context): g_2<Intent> = nextScreen(context, true)

    private fun nextScreen(context: Context, permissionsAsked: Boolean): g_2<Intent> =
        g_2.of(currentUser.observeUser().take(1).map { screenFor(context, it, permissionsAsked) })

    private fun screenFor(context: Context, user: User, permissionsAsked: Boolean): Intent = when {
        !user.hasPrimaryLanguage() -> Intent(context, BVIOnboardingChoosePrimaryLanguageActivity::class.java)
        !permissionsAsked && !permission.hasPermissionsFor(UserType.BVI) -> Intent(context, BVIOnboardingPermissionsActivity::class.java)
        currentUser.dialogSetting().get() -> Intent(context, BVIOnboardingDoneActivity::class.java)
        else -> Intent(context, BVIMainActivity::class.java)
    }
}
