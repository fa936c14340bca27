/*
 * A RecyclerView that, once at construction, asks the AccessibilityManager for the enabled
 * accessibility services and installs an accessibility delegate only when one of them has the id
 * in TALK_BACK_SERVICE_ID.
 */
package com.dradario.ui.userstories.view

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.RecyclerView

class SamsungVoiceAssistantSupportedRecyclerView(
    context: Context,
    attrs: AttributeSet
    ) : RecyclerView(context, attrs) {

    init {
        // The check runs only in init, so a service turned on or off after the view is built does
        // not change the delegate.
        if (isTalkBackEnabled(context)) {
            setAccessibilityDelegateCompat(accessibility.AccessibilityDelegate(this))
        }
    }

    private fun isTalkBackEnabled(context: Context): Boolean {
        return isServiceEnabled(context, TALK_BACK_SERVICE_ID)
    }

    private fun getEnabledAccessibilityServices(
        context: Context,
        feedbackType: Int,
    ): List<AccessibilityServiceInfo> {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return accessibilityManager.getEnabledAccessibilityServiceList(feedbackType)
    }

    /**
     * FEEDBACK_ALL_MASK covers every feedback type, and the match is an exact string comparison on
     * the id; with no services enabled, the result is false.
     */
    private fun isServiceEnabled(context: Context, id: String): Boolean {
        return getEnabledAccessibilityServices(context, AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            .any { it.id == id }
    }

    internal companion object {
       // Service id of Samsung's own TalkBack build
       const val TALK_BACK_SERVICE_ID = "com.samsung.android.app.talkback/.TalkBackService"
    }
}
