package app.core

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.di2.ExternalApis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A tab fragment's view model as ViewModelFragment and ViewModelRegistry keep it: the same one
 * across a recreated screen (found again from the saved state), a new one once the screen finishes.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelFragmentTest {
    class Model : BaseViewModel() {
        var resumes = 0
        override fun resume(view: ViewEventSource) {
            resumes++
            super.resume(view)
        }
    }

    class Screen : ViewModelFragment<Model>() {
        val model: Model get() = viewModel

        // The view-model graph needs the application's root component; this screen's model needs
        // nothing from it.
        override fun createViewModelComponent(): ExternalApis? = null

        override fun createViewModelFactory(injector: ExternalApis?) = ViewModelFactory { Model() }
    }

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().add(CONTAINER, Screen(), "screen").commitNow()
            }
        }
    }

    private fun Host.screen() = supportFragmentManager.findFragmentByTag("screen") as Screen

    @Test
    fun keepsTheViewModelAcrossRecreationAndDropsItWhenFinished() {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val first = controller.get().screen().model
        assertEquals(1, first.resumes)

        controller.recreate()
        assertSame(first, controller.get().screen().model)
        assertEquals(2, first.resumes)

        controller.get().finish()
        controller.pause().stop().destroy()
        val next = Robolectric.buildActivity(Host::class.java).setup().get().screen().model
        assertNotSame(first, next)
    }

    companion object {
        const val CONTAINER = 0x7f0fff01
    }
}
