/*
 * Supplies objects bound to one Activity: the activity itself as a Context, its accessibility
 * service, and a permission checker built over whichever context the caller passes.
 */
package app.di2

import android.app.Activity
import android.content.Context
import android.view.accessibility.AccessibilityManager
import app.permission.PermissionApi
import app.permission.PermissionManager

class ActivityModule(private val activity: Activity) {

    fun getActivity(): Context {
        return activity
    }

    fun getAccessibilityManager(): AccessibilityManager {
        return activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    fun createPermission(context: Context): PermissionApi {
        return PermissionManager(context)
    }
}
