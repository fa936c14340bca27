/*
 * Posts a text announcement to accessibility services. It does nothing while accessibility is off,
 * and it creates the event in the way the running API level supports.
 */
package accessibility

import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class AccessibilityAnnouncer(
    private val accessibilityManager: AccessibilityManager
) {
    fun announce(message: String) {
        // Returning early avoids building an event that no service would receive.
        if (!accessibilityManager.isEnabled) {
            return
        }

        // From API 30 (R) on, the public constructor replaces the pooled obtain().
        val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AccessibilityEvent()
        } else {
            AccessibilityEvent.obtain()
        }

        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        event.text.add(message)
        accessibilityManager.sendAccessibilityEvent(event)
    }
}
