package visibility

import android.view.View
import app.visibility.VisibilityConsumers
import io.reactivex.functions.Consumer

/**
 * Shows [view] (a loading indicator) while the stream says loading, hides it otherwise.
 */
fun loadingVisibility(view: View): Consumer<Boolean> {
    val visibility = VisibilityConsumers.create(view)
    return Consumer { isLoading -> visibility.accept(isLoading) }
}
