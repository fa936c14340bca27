/*
 * Drives the edit-profile activity against TestBackend: a blind user is signed in, the activity is
 * built, its first-name field is changed and submitted, and the saved name is read back from the
 * backend before the follow-up dialog is confirmed. After each UI step the test calls
 * TestBackend.settle(), so that server round trips and the dialogs they open are finished before
 * the next lookup or assertion.
 */
package com.dradario.ui.bvi

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dradario.dradario.R
import com.dradario.ui.common.TextInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend

/** The older edit-profile screen: the user's names are shown, a changed name is saved to the server and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class BVIEditProfileActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { TestBackend.start() }
        @AfterClass @JvmStatic fun stop() = TestBackend.stop()
    }

    @Test
    fun aChangedNameIsSavedAndTheScreenCloses() {
        // The envelope's token is kept so the test can read the profile straight from the backend
        // at the end.
        val envelope = TestBackend.signInBlindUser("profile@example.org")
        val screen = Robolectric.buildActivity(BVIEditProfileActivity::class.java).setup().get()
        TestBackend.settle()
        // TextInput wraps its field, and the inner editText is what the screen filled with the
        // signed-in user's first name, "Ada".
        val firstName = screen.findViewById<TextInput>(R.id.edit_text_first_name)!!.editText as EditText
        assertEquals("Ada", firstName.text.toString())

        firstName.setText("Grace")
        TestBackend.settle()
        screen.findViewById<android.view.View>(R.id.button_update)!!.performClick()
        TestBackend.settle()

        // The name is read from the backend rather than the screen, which proves the update
        // reached the server.
        assertEquals("Grace", TestBackend.get("users/self", envelope.token).asJsonObject["first_name"].asString)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Settle after confirming the dialog, so the activity has begun finishing before
        // isFinishing is checked.
        TestBackend.settle()
        assertTrue(screen.isFinishing)
    }
}
