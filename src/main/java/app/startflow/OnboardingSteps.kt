package app.startflow

import android.content.Context
import android.content.Intent
import app.core.CurrentUser
import app.permission.PermissionApi
import com.dradario.model.User
import com.dradario.model.UserType
import jm.g_2

/**
 * A signed-in user's start flow: the onboarding's steps still open (the primary language, the
 * call permissions, the done screen), else the user type's home screen.
 */
abstract class OnboardingSteps(
    private val permission: PermissionApi,
    private val currentUser: CurrentUser,
    private val userType: UserType,
    private val languageScreen: Class<*>,
    private val permissionsScreen: Class<*>,
    private val doneScreen: Class<*>,
    private val homeScreen: Class<*>
) {
    fun start(context: Context): g_2<Intent> = nextScreen(context, false)

    /**
     * After the permissions step, [permissionsAsked] skips it even when some were refused.
     */
    fun startWithResult(context: Context, permissionsAsked: Boolean): g_2<Intent> = nextScreen(context, permissionsAsked)

    /** The screen after the done screen, which comes only after the permissions step. */
    fun nextScreenIntent(context: Context): g_2<Intent> = nextScreen(context, true)

    private fun nextScreen(context: Context, permissionsAsked: Boolean): g_2<Intent> =
        g_2.of(currentUser.observeUser().take(1).map { Intent(context, screenFor(it, permissionsAsked)) })

    private fun screenFor(user: User, permissionsAsked: Boolean): Class<*> = when {
        !user.hasPrimaryLanguage() -> languageScreen
        !permissionsAsked && !permission.hasPermissionsFor(userType) -> permissionsScreen
        currentUser.dialogSetting().get() -> doneScreen
        else -> homeScreen
    }
}
