/*
 * Hosts the service directory's Compose navigation. A Dagger screen graph built over the
 * application's root component supplies the view model, and a RouteNavigator wraps the
 * NavController for the screens. The top bar reads the current back stack entry to decide whether
 * to show a back button. The help action pushes the intro onto the stack, and the intro's continue
 * button replaces it with the next route.
 */
package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.di2.DaggerScreenComponent
import app.di2.ScreenModule
import app.navigation.compose.RouteNavigator
import app.servicedirectory.ServiceDirectoryIntro
import app.servicedirectory.ServiceDirectoryRootScreen
import com.dradario.app.BMEApplication
import com.dradario.dagger.daggerViewModel
import com.dradario.ui.bvi.servicedirectory.ServiceDirectoryOrganizationListScreen

/**
 * The service directory tab: its intro (shown first until it has been seen once, and again from
 * the help button), the searchable root list, a category's organizations and a sub-category's.
 * All destinations share one ServiceDirectoryRootScreenViewModel.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceDirectoryNavHost(application: BMEApplication, initialHasShownIntro: Boolean) {
    val navController = rememberNavController()
    // Keyed on application, so the screen component is built once and rebuilt only when a
    // different application object is passed.
    val screens = remember(application) {
        DaggerScreenComponent.builder()
            .screenModule(ScreenModule())
            .rootComponent(application.rootComponent)
            .build()
    }
    // Created once and passed to every destination, so the root list and both organization lists
    // read the same view model state.
    val viewModel = daggerViewModel { screens.venueApi() }
    // Screens receive only a route-taking callback, not the controller; it is remembered per
    // controller so it always navigates the live one.
    val navigator = remember(navController) { RouteNavigator { route -> navController.navigate(route) } }
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Back shows only off the root list and only when an entry lies below. On a category list
    // above the root both conditions hold; on the root itself, or on an intro that started the
    // stack with nothing below, it is hidden.
    val canGoBack = backStackEntry?.destination?.route.let { it != null && it != Route.Root.route } &&
        navController.previousBackStackEntry != null

    Column {
        TopAppBar(
            title = NavHostComposables.INSTANCE.serviceDirectoryLabel as @Composable () -> Unit,
            navigationIcon = {
                if (canGoBack) {
                    IconButton(onClick = { navController.navigateUp() },
                        content = NavHostComposables.INSTANCE.backLabel as @Composable () -> Unit)
                }
            },
            actions = {
                IconButton(onClick = { navController.navigate(Route.Intro.route) },
                    content = NavHostComposables.INSTANCE.helpLabel as @Composable () -> Unit)
            }
        )
        // The intro comes first only while it has not been shown; its continue button then
        // replaces it with the root list.
        NavHost(
            navController = navController,
            startDestination = if (initialHasShownIntro) Route.Intro.route else Route.Root.route,
        ) {
            composable(Route.Intro.route) {
                // The intro is the bottom entry only when the tab started on it. Opened from the
                // help button it sits above another entry, so no continue button is shown.
                val firstRun = navController.previousBackStackEntry == null
                ServiceDirectoryIntro(showContinue = firstRun, onContinue = { route ->
                    navController.navigate(route) {
                        // Removes the intro while navigating, so pressing back from the next
                        // screen does not return to it.
                        popUpTo(Route.Intro.route) { inclusive = true }
                    }
                })
            }
            composable(Route.Root.route) {
                ServiceDirectoryRootScreen(viewModel, navigator)
            }
            composable(Route.OrganizationCategoryList.route) {
                ServiceDirectoryOrganizationListScreen(viewModel, navigator)
            }
            composable(Route.OrganizationCategorySubList.route) {
                ServiceDirectoryOrganizationListScreen(viewModel, navigator, filtered = true)
            }
        }
    }
}
