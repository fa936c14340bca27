/*
 * Presents the service directory as a Compose navigation host inside a tab fragment. The view
 * model, taken from the component's getLocationService(), is used here only for the hasShownIntro
 * value that seeds the nav host. The tab contract is met by returning this fragment, refusing back
 * handling and keeping nothing to clear.
 */
package app.obrilix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.assistant.GarnoNorIntroState
import app.core.ViewModelFactory
import app.core.ViewModelFragment
import app.di2.ExternalApis
import app.navigation.ServiceDirectoryNavHost
import app.tabs.TabFragment
import theme.BMETheme

class ServiceDirectoryComposeWrapperFragment :
    ViewModelFragment<GarnoNorIntroState>(),
    TabFragment {
    companion object {
        fun newInstance(): ServiceDirectoryComposeWrapperFragment = ServiceDirectoryComposeWrapperFragment()
    }

    override fun asFragment(): Fragment = this
    override fun isBackAllowed() = false

    override fun createViewModelFactory(component: ExternalApis): ViewModelFactory =
        ViewModelFactory { getViewModelFromComponent(component) }

    override fun clearState() {
    }

    private fun getViewModelFromComponent(component: ExternalApis): GarnoNorIntroState =
        component.getLocationService()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BMETheme {
                // Reads hasShownIntro.value when the content runs and hands it over as the
                // starting state.
                ServiceDirectoryNavHost(application(), initialHasShownIntro = viewModel.hasShownIntro.value)
            }
        }
    }
}
