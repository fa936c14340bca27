package app.util

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import app.visibility.VisibilityConsumer
import kotlin.math.roundToInt

/** This many dp in pixels of the screen of [context]. */
fun Int.px(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()

object ViewBinder {
    /** Shows the view for true; false hides it as [hiddenVisibility] (INVISIBLE or GONE). */
    @JvmStatic
    @JvmOverloads
    fun visibility(view: View, hiddenVisibility: Int = View.INVISIBLE) = VisibilityConsumer(view, hiddenVisibility)
}

object AccessibilityActions {
    /** Offers [action] to accessibility services under [label]. */
    @JvmStatic
    fun addCustomAction(view: View, label: CharSequence, action: () -> Unit): Int =
        ViewCompat.addAccessibilityAction(view, label) { _, _ ->
            action()
            true
        }
}
