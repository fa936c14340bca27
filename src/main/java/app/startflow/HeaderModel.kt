package app.startflow

import android.content.Context
import android.content.Intent
import app.core.CurrentUser
import app.permission.PermissionApi
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.ui.onboarding.SightedOnboardingPermissionsActivity
import com.dradario.ui.onboarding.VolunteerOnboardingChoosePrimaryLanguageActivity
import com.dradario.ui.onboarding.VolunteerOnboardingDoneActivity
import com.dradario.ui.volunteer.SightedMainActivity
import jm.g_2

/**
 * The sighted volunteer's start flow: the onboarding's steps still open (the primary language,
 * the call permissions, the done screen), else the volunteer home screen.
 */
class HeaderModel(
    private val permission: PermissionApi,
    private val currentUser: CurrentUser
) {
    fun start(context: Context): g_2<Intent> = nextScreen(context, false)

    fun startWithResult(context: Context, permissionsAsked: Boolean): g_2<Intent> = nextScreen(context, permissionsAsked)

    /** The screen after the done screen, which comes only after the permissions step. */
    fun nextScreenIntent(context: Context): g_2<Intent> = nextScreen(context, true)

    private fun nextScreen(context: Context, permissionsAsked: Boolean): g_2<Intent> =
        g_2.of(currentUser.observeUser().take(1).map { screenFor(context, it, permissionsAsked) })

    private fun screenFor(context: Context, user: User, permissionsAsked: Boolean): Intent = when {
        !user.hasPrimaryLanguage() -> Intent(context, VolunteerOnboardingChoosePrimaryLanguageActivity::class.java)
        !permissionsAsked && !permission.hasPermissionsFor(UserType.SIGHTED) -> Intent(context, SightedOnboardingPermissionsActivity::class.java)
        currentUser.dialogSetting().get() -> Intent(context, VolunteerOnboardingDoneActivity::class.java)
        else -> Intent(context, SightedMainActivity::class.java)
    }
}
