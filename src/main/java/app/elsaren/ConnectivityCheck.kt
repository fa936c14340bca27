/*
 * Wraps the monitor's observeIsConnected stream, given 3 seconds by the c1 call, and throws a
 * bad-network error chosen by user type when a false value arrives; R0 passes each observer to
 * this chain, built once.
 */
package app.elsaren

import android.app.Activity
import app.connectivity.ConnectivityMonitor
import com.dradario.model.UserType
import jm.g_2
import jm.m_2
import java.util.concurrent.TimeUnit

class ConnectivityCheck(userType: UserType,
                        connectivity: ConnectivityMonitor,
                        activity: Activity) : g_2<Unit>() {

    // A timeout or other error counts as connected
    private val upstream = connectivity.observeIsConnected()
        .c1(3, TimeUnit.SECONDS)
        .v0 { _: Throwable -> true }
        .P { isConnected ->
            if (!isConnected) {
                // The when needs no else branch, so UserType has only BVI and SIGHTED; the error's
                // title and message are resolved from the activity when it is thrown.
                throw when (userType) {
                    UserType.BVI -> BviCreateCallBadNetworkError(activity)
                    UserType.SIGHTED -> SightedAnswerBadNetworkError(activity)
                }
            }
        }
        .V0(1)
        .m0 { }

    /**
     * observeIsConnected was called in the field initializer, so every observer passed here gets
     * the same chain.
     */
    override fun R0(observer: m_2<in Unit>) {
        upstream.e(observer)
    }
}
