/*
 * Hosts a Compose history screen inside a fragment. The fragment's own view model comes from the
 * component's getAnalytics(). The screen's ChatHistoryViewModel comes from a screen component
 * built inside setContent on top of the application's root component. Closing the screen closes
 * the host tab, and while the fragment is resumed it hides the activity's action bar and its
 * title.
 */
package app.obrilix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.assistant.HistoryViewModel
import app.core.ViewModelFactory
import app.core.ViewModelFragment
import app.di2.DaggerScreenComponent
import app.di2.ExternalApis
import app.di2.ScreenModule
import app.support.ChatHistoryViewModel
import com.dradario.dagger.daggerViewModel
import ui.history.HistoryScreen

class HistoryComposeWrapperFragment : ViewModelFragment<HistoryViewModel>() {
    override fun createViewModelFactory(component: ExternalApis): ViewModelFactory =
        ViewModelFactory { getViewModelFromComponent(component) }

    private fun getViewModelFromComponent(component: ExternalApis): HistoryViewModel =
        component.getAnalytics()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val screenComponent = DaggerScreenComponent.builder()
                .screenModule(ScreenModule())
                .rootComponent(application().rootComponent)
                .build()
            val vm = daggerViewModel<ChatHistoryViewModel> { screenComponent.userApi() }
            // Keyed on the fragment, so HistoryScreen receives the same lambda instance on every
            // recomposition.
            val onClose = remember(this@HistoryComposeWrapperFragment) { { onCloseClicked() } }
            HistoryScreen(vm, onClose)
        }
    }

    override fun onResume() {
        // Requires the host to be an AppCompatActivity, or the casts below throw.
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    private fun onCloseClicked() {
        hostActivity.closeTab()
    }
}
