package app.views

import android.view.View
import io.reactivex.functions.Consumer

/** Shows [view] (a progress indicator) while true arrives, hides it on false. */
fun progressConsumer(view: View): Consumer<Boolean> =
    Consumer { visible -> view.visibility = if (visible) View.VISIBLE else View.GONE }
