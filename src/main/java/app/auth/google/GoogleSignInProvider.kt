/*
 * Signs a user in with Google and produces the account's ID token. request hands startSignIn to
 * g_2.C. startSignIn returns a cached, unexpired account's token right away; otherwise it launches
 * the sign-in intent and passes the request-code check, account extraction, token wrapping and
 * sign-out handler to activityResult. attach signs out of any current session.
 */
package app.auth.google

import android.app.Activity
import android.content.Context
import app.core.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import jm.g_2
import jm.k_2
import com.google.android.gms.tasks.Task

/**
 * clientId is passed to requestIdToken, so the returned ID token is issued for that client.
 */
class GoogleSignInProvider(
    private val clientId: String
) : PermissionFlow {

    /**
     * startSignIn and attach both build their client from these options, so they sign in and out
     * with the same configuration.
     */
    private fun buildSignInOptions(): GoogleSignInOptions =
        GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestIdToken(clientId)
            .requestEmail()
            .build()

    /**
     * Only results tagged with SIGN_REQUEST, the code startSignIn passes to
     * startActivityForResult, return true.
     */
    private fun isSignInRequest(
        result: ActivityResult
    ): Boolean =
        result.requestCode == SIGN_REQUEST

    /**
     * The returned Task may hold a failure rather than an account, for example when the user
     * cancels.
     */
    private fun extractSignInAccount(
        result: ActivityResult
    ): Task<GoogleSignInAccount> =
        GoogleSignIn.getSignedInAccountFromIntent(result.data)

    /**
     * Task.getResult throws if the task failed; a null idToken is passed to g_2.j0 as null.
     */
    private fun toAccountResult(
        task: Task<GoogleSignInAccount>
    ): k_2<*> =
        g_2.j0(
            task.result?.idToken
        )

    private fun signOutOnError(
        client: GoogleSignInClient,
        e: Throwable
    ) {
        // Signs out the same client whose intent was launched.
        client.signOut()
    }

    private fun startSignIn(
        activity: Activity,
        provider: GoogleSignInProvider,
        activityResult: g_2<ActivityResult>
    ): k_2<*> {
        // The client is built before the cached-account check because the error handler below
        // needs it.
        val client = GoogleSignIn.getClient(
            activity,
            provider.buildSignInOptions()
        )

        val account = GoogleSignIn.getLastSignedInAccount(
            activity
        )

        // Reuse the cached account when it is still usable
        if (account != null && account.idToken != null && !account.isExpired) {
            return g_2.j0(
                account.idToken
            )
        }

        // The result does not come back here; it arrives later through activityResult, tagged with
        // SIGN_REQUEST.
        activity.startActivityForResult(
            client.signInIntent,
            SIGN_REQUEST
        )

        // The four handlers are given in this order: request-code check, account extraction, token
        // wrapping, then sign-out on error.
        return activityResult
            .W(this::isSignInRequest)
            .m0(this::extractSignInAccount)
            .Y(this::toAccountResult)
            .N { signOutOnError(client, it) }
    }

    override fun attach(
        context: Context
    ) {
        // signOut returns a Task that is not awaited here.
        GoogleSignIn.getClient(
            context,
            buildSignInOptions()
        ).signOut()
    }

    override fun request(
        activityResult: g_2<ActivityResult>,
        activity: Activity
    ): g_2<*> =
        g_2.C {
            // Passing this as provider means buildSignInOptions uses this instance's clientId.
            startSignIn(
                activity = activity,
                provider = this,
                activityResult = activityResult
            )
        }

    companion object {
        /**
         * Any other result on the same activity that also uses code 1 passes isSignInRequest.
         */
        private const val SIGN_REQUEST = 1
    }
}
