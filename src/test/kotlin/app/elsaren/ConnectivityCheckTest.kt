/*
 * Checks that ConnectivityCheck fails, when there is no active network, with an error type and a
 * message chosen by the user's role. The active network info is set to null, and one
 * NetworkConnectivityMonitor serves both checks. A BVI user gets the create-call error and a
 * sighted user gets the answer-call error, each matched by type and by the text from getLeft.
 */
package app.elsaren

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.connectivity.NetworkConnectivityMonitor
import com.dradario.model.UserType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectivityCheckTest {

    @Test
    fun withoutNetworkTheCallIsStoppedWithTheMessageOfTheUsersRole() {
        val app = RuntimeEnvironment.getApplication() as Application
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val monitor = NetworkConnectivityMonitor(app)

        // await blocks until the check ends, so assertError sees its final error.
        ConnectivityCheck(UserType.BVI, monitor, activity).test().await().assertError {
            it is BviCreateCallBadNetworkError && it.getLeft() == "Connect to the internet to call a volunteer."
        }
        ConnectivityCheck(UserType.SIGHTED, monitor, activity).test().await().assertError {
            it is SightedAnswerBadNetworkError && it.getLeft() == "Connect to the internet to answer the call."
        }
    }
}
