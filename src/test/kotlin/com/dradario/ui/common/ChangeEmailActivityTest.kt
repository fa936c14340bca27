/*
 * Signs in a user, opens the change-email activity and submits the same new address twice: first
 * with a password the server rejects, then with one it accepts. Both outcomes arrive as alert
 * dialogs, read through latestDialog(), and the second confirmation finishes the screen. settle()
 * runs between typing and clicking and again after, so that each reply and its dialog are in place
 * before they are inspected.
 */
package com.dradario.ui.common

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dradario.dradario.R
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend

/** The older change-email screen: a wrong password shows the server's error; the right one sends the confirmation mail. */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { TestBackend.start() }
        @AfterClass @JvmStatic fun stop() = TestBackend.stop()
    }

    /**
     * Returns the most recently created dialog, so after each submit it is that submit's dialog;
     * the cast fails if it is not an appcompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun aWrongPasswordShowsTheErrorAndTheRightOneSendsTheConfirmation() {
        TestBackend.signInBlindUser("old-address@example.org")
        val screen = Robolectric.buildActivity(ChangeEmailActivity::class.java).setup().get()
        TestBackend.settle()
        // A local helper that fills both fields, settles, clicks the submit button and settles
        // again.
        fun submit(password: String) {
            screen.findViewById<TextInput>(R.id.new_email_text)!!.editText!!.setText("new-address@example.org")
            screen.findViewById<TextInput>(R.id.password_text)!!.editText!!.setText(password)
            TestBackend.settle()
            screen.findViewById<android.view.View>(R.id.button)!!.performClick()
            TestBackend.settle()
        }

        submit("wrong-pass")
        val error = latestDialog()
        // The alert shows the server's message as its title or its text.
        val shown = "${error.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text} ${error.findViewById<TextView>(android.R.id.message)?.text}"
        // The combined title and message text is the failure message, so a mismatch shows what the
        // dialog said.
        assertTrue(shown, shown.contains("Wrong password"))
        // The error dialog is closed before the second attempt, so the next latestDialog() call
        // returns the new dialog.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        submit("secret-pass")
        // With the accepted password, the backend holds a "change-email" mail sent to the new
        // address, not the old one.
        assertNotNull(TestBackend.server.lastMail("new-address@example.org", "change-email"))
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.settle()
        // Confirming the success dialog is what finishes the screen.
        assertTrue(screen.isFinishing)
    }
}
