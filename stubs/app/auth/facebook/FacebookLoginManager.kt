// Stand-in for Facebook sign-in (the SDK is a sign-in service): answers "not signed in" (completes with no token) unless a test's own call sets an account token.
package app.auth.facebook

import android.app.Activity
import app.core.ActivityResult
import io.reactivex.rxjava3.core.Observable

class FacebookLoginManager {
    /** The access token of the signed-in Facebook account, or nothing while no account is set. */
    fun login(activity: Activity, activityResults: Observable<ActivityResult>): Observable<String> =
        Observable.defer { signedInToken?.let { Observable.just(it) } ?: Observable.empty() }

    companion object {
        /** Set only by a test: the token that the next login hands out. */
        @JvmStatic
        var signedInToken: String? = null
    }
}
