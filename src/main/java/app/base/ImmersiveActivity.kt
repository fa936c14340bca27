package app.base

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import app.di2.ActivityComponent
import app.transitions.ActivityTransitionAnimations

/**
 * Base of the full-screen call screens: the system bars hide over [setFullscreenContent]'s view, and
 * the screen opens and closes with its [getTransitionAnimation].
 */
abstract class ImmersiveActivity : BaseActivity() {

    /** The screen's view model, under the name the call screens use. */
    var model: ViewModel?
        get() = viewModel
        set(value) {
            viewModel = value
        }

    val activityGraph: ActivityComponent
        get() = activityComponent()

    val activityComponent: ActivityComponent
        get() = activityComponent()

    open fun getTransitionAnimation(): ActivityTransitionAnimations? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getTransitionAnimation()?.let { overridePendingTransition(it.enter, it.exit) }
    }

    override fun finish() {
        super.finish()
        getTransitionAnimation()?.let { overridePendingTransition(it.enter, it.exit) }
    }

    /** Hides the status and navigation bars; a swipe from the edge shows them for a moment. */
    fun setFullscreenContent(content: View) {
        WindowCompat.getInsetsController(window, content).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}
