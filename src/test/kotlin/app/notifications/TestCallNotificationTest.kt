/*
 * Drives NotificationControl with lifecycle events and records every id it cancels through a
 * NotificationDisplay stub.
 */
package app.notifications

import app.lifecycle.AppLifecycleEvent
import app.onboarding.NotificationControl
import com.dradario.model.InfoModalData
import com.dradario.model.MobileCallInviteRemoteNotification
import org.junit.Assert.assertEquals
import org.junit.Test

/** The test-call screen takes its notification (id -1) away once, when it first comes to the front. */
class TestCallNotificationTest {
  @Test
  fun theTestCallNotificationIsCancelledOnTheFirstResumeOnly() {
    val cancelled = mutableListOf<Int>()
    // Only cancelNotification records anything, so any show call the control makes does not affect
    // the assertion.
    val display = object : NotificationDisplay {
      override fun showInfoModal(infoModalData: InfoModalData) {}
      override fun showMobileCallInvite(notification: MobileCallInviteRemoteNotification) {}
      override fun showTestCall() {}
      override fun cancelNotification(id: Int) { cancelled += id }
    }
    val control = NotificationControl(display)

    control.lifecycleEvent(AppLifecycleEvent.CREATE)
    control.lifecycleEvent(AppLifecycleEvent.RESUME)
    // A second RESUME must not cancel again, so the list holds a single -1.
    control.lifecycleEvent(AppLifecycleEvent.RESUME)

    assertEquals(listOf(-1), cancelled)
  }
}
