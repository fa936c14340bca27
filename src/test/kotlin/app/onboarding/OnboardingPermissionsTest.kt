/*
 * Exercises PermissionViewModel with a real PermissionManager on a Robolectric FragmentActivity
 * and a CurrentUser proxy. A request is started by pushing the activity into permissionRequests.
 * The tests expect granted permissions to give one permissionStates value, and refused ones to
 * give a permissionResults value whose kinds PermissionAlerts then turns into an alert. The main
 * looper is idled after each step so that posted work has run before anything is checked.
 */
package app.onboarding

import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.CurrentUser
import app.permission.PermissionManager
import com.dradario.dradario.R
import com.dradario.model.User
import com.dradario.model.UserType
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding asks for the user type's permissions: granted goes on, refused explains why they are needed. */
@RunWith(RobolectricTestRunner::class)
class OnboardingPermissionsTest {
    /**
     * Each test instance gets its own activity, taken through setup before any request is made.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** A signed-in BVI user; the permission screen reads nothing else of the current user. */
    private val bviUser = java.lang.reflect.Proxy.newProxyInstance(
        CurrentUser::class.java.classLoader, arrayOf(CurrentUser::class.java)
    ) { _, method, _ ->
        if (method.name == "getUserOptional") Observable.just(Optional.of(User().apply { userType = UserType.BVI }))
        else throw UnsupportedOperationException(method.name)
    } as CurrentUser

    /**
     * Granted together in one test and reported back as denied in the other, in this order.
     */
    private val bviPermissions = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
        "android.permission.BLUETOOTH_CONNECT", "android.permission.READ_PHONE_NUMBERS")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun grantedPermissionsLetOnboardingGoOn() {
        // The permissions are granted on the application before the request, so they are already
        // held when it is checked.
        shadowOf(activity.application).grantPermissions(*bviPermissions)
        val vm = PermissionViewModel(PermissionManager(activity), bviUser)
        val done = vm.states.permissionStates.test()
        val refused = vm.results3.permissionResults.test()
        vm.requests.permissionRequests.onNext(activity)
        idle()
        done.assertValueCount(1)
        refused.assertNoValues()
    }

    @Test
    fun refusedPermissionsShowTheUserTypesAlert() {
        val vm = PermissionViewModel(PermissionManager(activity), bviUser)
        val done = vm.states.permissionStates.test()
        val refused = vm.results3.permissionResults.test()
        vm.requests.permissionRequests.onNext(activity)
        idle()
        val denied = IntArray(bviPermissions.size) { PackageManager.PERMISSION_DENIED }
        // The request is answered by finding the fragment added under the tag "yl.b_2" and calling
        // its result callback directly with request code 42 and every permission denied.
        activity.supportFragmentManager.findFragmentByTag("yl.b_2")!!
            .onRequestPermissionsResult(42, bviPermissions, denied)
        idle()
        done.assertNoValues()
        val (kinds, _) = refused.values().single()
        // Of the refused kinds, CAMERA is expected first, and the alert must carry the BVI title
        // and a non-empty message.
        assertEquals(PermissionViewModel.Permission.CAMERA, kinds.first())
        val alert = PermissionAlerts.buildPermissionAlert(kinds, UserType.BVI, activity.resources)
        assertEquals(activity.getString(R.string.bvi_permissions_alert_title), alert.first)
        assertFalse(alert.second.isEmpty())
    }
}
