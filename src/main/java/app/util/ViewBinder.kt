package app.util

import android.view.View
import io.reactivex.functions.Consumer

/** Consumers that bind a stream's values to a view. */
object ViewBinder {
    /** Shows the view on true; on false gives it [hiddenVisibility] (INVISIBLE keeps its room). */
    @JvmStatic
    @JvmOverloads
    fun visibility(view: View, hiddenVisibility: Int = View.INVISIBLE): Consumer<Boolean> =
        Consumer { visible -> view.visibility = if (visible) View.VISIBLE else hiddenVisibility }
}
