/*
 * Runs EmailNotificationActivity against TestBackend, which is started once for the class and
 * stopped after it, with a volunteer signed in for the test. TestBackend.settle is called after
 * each step that talks to the backend, so the screen has the answer before it is read.
 */
package app.onboarding

import androidx.appcompat.widget.SwitchCompat
import com.dradario.dradario.R
import com.dradario.ui.emailnotifications.EmailNotificationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend

/** The e-mail notifications screen: the stored choice is shown, and a new one is saved to the server. */
@RunWith(RobolectricTestRunner::class)
class EmailNotificationsTest {
  companion object {
    @BeforeClass @JvmStatic fun start() { TestBackend.start() }
    @AfterClass @JvmStatic fun stop() = TestBackend.stop()
  }

  @Test
  fun aNewChoiceIsSavedAndShownAsTheStoredOne() {
    val envelope = TestBackend.signInVolunteer("emails@example.org")
    // stored reads has_accepted_marketing from users/self with the volunteer's token, so it checks
    // the server's copy and not the switch.
    fun stored() = TestBackend.get("users/self", envelope.token).asJsonObject["has_accepted_marketing"].asBoolean
    val screen = Robolectric.buildActivity(EmailNotificationActivity::class.java).setup().get()
    TestBackend.settle()
    val switch = screen.findViewById<SwitchCompat>(R.id.switch_view)!!
    assertFalse(switch.isChecked)

    // The click changes the choice from unchecked to checked, which must reach the server once the
    // backend has settled.
    switch.performClick()
    TestBackend.settle()

    assertTrue(stored())
    assertTrue(switch.isChecked)
    // After recreation the switch is looked up again, because the old view belongs to the previous
    // instance.
    screen.recreate()
    TestBackend.settle()
    assertEquals(true, screen.findViewById<SwitchCompat>(R.id.switch_view)!!.isChecked)
  }
}
