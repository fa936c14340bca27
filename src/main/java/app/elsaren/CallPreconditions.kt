/*
 * Builds the chain of checks run before a call for a given user, in the order written: a
 * Precondition_Network step report, a ConnectivityCheck, a Precondition_Permission step report,
 * then a PermissionGate.
 */
package app.elsaren

import android.app.Activity
import app.core.ActivityLauncher
import app.permission.PermissionApi
import analytics.steps.StepTimingReporter
import app.connectivity.ConnectivityMonitor
import com.dradario.model.User
import jm.g_2

class CallPreconditions(private val connectivity: ConnectivityMonitor,
                        private val permission: PermissionApi,
                        private val activity: Activity,
                        private val navigator: ActivityLauncher,
                        private val callDebugger: StepTimingReporter) : UserRequestFactory {

    /**
     * Both gates are constructed inside lambdas from the user's userType, not when create is
     * called, and each step name is reported just before its gate in the chain.
     */
    override fun create(user: User): g_2<Unit> {
        return g_2.j0(Unit)
            .P { callDebugger.reportStep("Precondition_Network") }
            .T0 { ConnectivityCheck(user.userType, connectivity, activity) }
            .P { callDebugger.reportStep("Precondition_Permission") }
            .T0 { PermissionGate(user.userType, permission, activity, navigator) }
    }
}
