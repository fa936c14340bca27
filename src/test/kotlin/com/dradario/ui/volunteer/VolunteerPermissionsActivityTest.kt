package com.dradario.ui.volunteer

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.dradario.dradario.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend

/** The older volunteer permission screen (started directly: only the left-out older call screen opens it). */
@RunWith(RobolectricTestRunner::class)
class VolunteerPermissionsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    private val missing = arrayOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_CONNECT)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun clickGiveAccess(email: String): VolunteerPermissionsActivity {
        TestBackend.signInVolunteer(email)
        val screen = Robolectric.buildActivity(VolunteerPermissionsActivity::class.java).setup().get()
        assertEquals(screen.getString(R.string.volunteer_permissions_allow_button_title), screen.giveAccessButton.text.toString())
        screen.giveAccessButton.performClick()
        TestBackend.settle()
        idle()
        return screen
    }

    @Test
    fun grantedPermissionsCloseTheScreenWithOk() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*missing)
        val screen = clickGiveAccess("perms-ok@example.org")
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun refusedPermissionsExplainThenCloseCancelled() {
        val screen = clickGiveAccess("perms-refused@example.org")
        screen.supportFragmentManager.findFragmentByTag("yl.b_2")!!
            .onRequestPermissionsResult(42, missing, IntArray(missing.size) { PackageManager.PERMISSION_DENIED })
        idle()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(!screen.isFinishing && alert.isShowing)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
