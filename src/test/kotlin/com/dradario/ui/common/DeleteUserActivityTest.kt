package com.dradario.ui.common

import android.content.DialogInterface
import com.dradario.dradario.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend
import testsupport.TestBackend.settle

/** Delete account: the confirmed request marks the account for deletion on the server. */
@RunWith(RobolectricTestRunner::class)
class DeleteUserActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    @Test
    fun confirmedDeletionMarksTheAccountOnTheServer() {
        val envelope = TestBackend.signInBlindUser("del@example.org")
        val activity = Robolectric.buildActivity(DeleteUserActivity::class.java).setup().get()
        settle()
        activity.findViewById<android.view.View>(R.id.deleteButton)!!.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val self = TestBackend.call("GET", "users/self", token = envelope.token)
        assertTrue(self, self.contains("\"is_pending_deletion\":true"))
        assertTrue(activity.isFinishing)
    }
}
