/*
 * Hosts the settings screen as a tab fragment by rendering Compose content inside a ComposeView. A
 * NavController and two pieces of remembered state, the title and whether the back arrow shows,
 * are kept current by a destination-change listener. A route lambda wrapped in RouteNavigator,
 * together with the NavController, is handed to SettingsNavHost so the nested screens can move
 * between routes. The view model's uiState decides whether the BVI or the sighted host is shown,
 * or a spinner while loading.
 */
package settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.core.ViewModelFactory
import app.core.ViewModelFragment
import app.di2.ExternalApis
import viewmodels.SettingsViewModel
import app.navigation.compose.RouteNavigator
import app.settings.content.SettingsNavHost
import app.settings.content.titleFor
import com.dradario.model.UserType
import app.tabs.TabFragment
import theme.BMETheme
import theme.bmeColorScheme
import ui.widgets.BMECircularProgressIndicator
import ui.widgets.TopAppBar

/**
 * [Fragment] that hosts the Settings screen in Compose, showing the BVI or
 * sighted settings depending on the state of [SettingsViewModel].
 */
class SettingsScreenFragment : ViewModelFragment<SettingsViewModel>(),
    TabFragment {

    /**
     * The factory is built from a lambda that supplies the result of component.getPushService().
     */
    override fun createViewModelFactory(component: ExternalApis): ViewModelFactory =
        ViewModelFactory { component.getPushService() }

    override fun getFragment(): Fragment = this

    /**
     * Does nothing, so selecting this tab again leaves the current settings route as it is.
     */
    override fun onTabReselected() {}

    /**
     * Always returns false, so the fragment itself never takes the back press; inside the screen,
     * backing out goes through the top bar arrow.
     */
    override fun onBackPressed(): Boolean = false

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition
            // ends when the fragment's view is destroyed rather than when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val navController = rememberNavController()
                var isLogoutVisible by remember { mutableStateOf(false) }
                // Uses remember, not rememberSaveable, so the title starts empty and is only
                // filled once the listener below runs.
                var title by remember { mutableStateOf("") }

                // Keyed on navController and this ComposeView, so the same listener instance
                // survives recomposition. It shows the arrow only when a previous back stack entry
                // exists. It takes the title from navController.currentDestination rather than
                // from the destination argument passed to the callback.
                val listener = remember(navController, this@apply) {
                    NavController.OnDestinationChangedListener { controller, _, _ ->
                        isLogoutVisible = controller.previousBackStackEntry != null
                        title = titleFor(
                            navController.currentDestination?.route,
                            this@apply.context
                        )
                    }
                }
                // Registering the listener is what keeps the title and back arrow in step with
                // navigation; without it both stay at their initial values.
                navController.addOnDestinationChangedListener(listener)

                // Navigates by route, popping the back stack up to that route.
                val navigateToRoute = remember(navController) {
                    { destination: String ->
                        navController.navigate(destination) {
                            // popUpTo is not inclusive and singleTop is not set. With a stack A,
                            // B, C, navigating to B pops C, keeps the existing B and pushes a new
                            // B above it.
                            popUpTo(destination)
                        }
                    }
                }
                // Both settings hosts below receive this same navigator, wrapping the remembered
                // route lambda, alongside navController.
                val navigator = RouteNavigator(navigateToRoute)

                // Colors for the bar, title and background below all come from
                // MaterialTheme.bmeColorScheme.
                BMETheme {
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = {
                                    Text(
                                        text = title,
                                        color = MaterialTheme.bmeColorScheme.text.secondary,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.titleLarge
                                    )
                                },
                                colors = TopAppBarDefaults.topAppBarColors().copy(
                                    containerColor = MaterialTheme.bmeColorScheme.background.primary
                                ),
                                navigationIcon = {
                                    if (isLogoutVisible) {
                                        // navigateUp removes one entry. The button only exists
                                        // while a previous entry does, so it never runs on the
                                        // root route.
                                        IconButton(onClick = { navController.navigateUp() }) {
                                            Icon(
                                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                                contentDescription = null
                                            )
                                        }
                                    }
                                },
                            )
                        },
                        containerColor = MaterialTheme.bmeColorScheme.background.primary,
                        content = { innerPadding ->
                            Column(
                                modifier = Modifier
                                    .padding(innerPadding),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Collects uiState only while the lifecycle is active, and
                                // recomposes this block whenever the state changes.
                                when (viewModel.uiState.collectAsStateWithLifecycle().value) {
                                    SettingsViewModel.UiState.Bvi -> {
                                        // The BVI and sighted branches differ only in userType.
                                        // Both share the parent navController and navigator, so
                                        // the title listener sees routes from either host.
                                        SettingsNavHost(
                                            application = application(),
                                            modifier = Modifier,
                                            parentNavController = navController,
                                            userType = UserType.BVI,
                                            navigator = navigator,
                                        )
                                    }

                                    SettingsViewModel.UiState.Sighted -> {
                                        SettingsNavHost(
                                            application = application(),
                                            modifier = Modifier,
                                            parentNavController = navController,
                                            userType = UserType.SIGHTED,
                                            navigator = navigator,
                                        )
                                    }

                                    // Shown until the view model reports a user type; no nav host
                                    // exists yet, so the title stays at its current value.
                                    SettingsViewModel.UiState.Loading -> {
                                        Box(
                                            modifier = Modifier.fillMaxWidth()
                                        ) {
                                            // Centered horizontally within a full-width box at the
                                            // top of the column.
                                            BMECircularProgressIndicator(
                                                modifier = Modifier.align(Alignment.Center)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
