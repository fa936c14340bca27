/*
 * Reports the device's screen-reader and font-size state; both methods read the screen reader
 * through the isTalkBackEnabled extension on AccessibilityManager, and getAccessibilityProperties
 * packs the values into a Gson JsonObject tagged with device_type android.
 */
package accessibility2

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.google.gson.JsonObject

class AccessibilityAnalytics {

  companion object {
    fun getAccessibilityProperties(context: Context): JsonObject {
      val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
      val data = JsonObject()
      data.addProperty("device_type", "android")
      data.addProperty("screen_reader_enabled", accessibilityManager.isTalkBackEnabled)
      data.addProperty("content_size", context.resources.configuration.fontScale.toString())
      // True only when the scale is above 1.2, so a font scale of exactly 1.2 gives false while
      // content_size reports "1.2".
      data.addProperty("accesibility_content_size_enabled", context.resources.configuration.fontScale > 1.2f)
      return data
    }

    fun isScreenReaderEnabled(context: Context): Boolean {
      val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
      return accessibilityManager.isTalkBackEnabled
    }
  }

}
