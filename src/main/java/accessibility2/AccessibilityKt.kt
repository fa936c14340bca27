package accessibility2

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager

/**
 * Check if TalkBack is enabled
 *
 * Example usage:
 * ```
 *    val am = context.getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
 *    val talkBackEnabled = am.isTalkBackEnabled
 * ```
 */
val AccessibilityManager.isTalkBackEnabled: Boolean
  get() {
    // Only the first enabled spoken-feedback service is looked at.
    return try {
      // TalkBack is recognized only by its settings activity name, so any other screen reader
      // yields false.
      getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        .firstOrNull()
        ?.let { it.settingsActivityName.isNotEmpty() && it.settingsActivityName.contains("talkback.TalkBackPreferencesActivity") }
        ?: false
    } catch (e: Exception) {
      // Any failure while querying the manager counts as disabled rather than being thrown.
      false
    }
  }
