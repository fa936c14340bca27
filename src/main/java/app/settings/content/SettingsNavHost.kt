/*
 * Defines the settings navigation graph, with each screen drawing its view model from one
 * dependency component built per graph build. SettingsNavHost binds a NavHost to the parent
 * controller and hands its graph builder to buildSettingsGraph. That function builds the component
 * from the application's root component and registers the root, notification and support-related
 * destinations. Grouped destinations go into nested graphs, each filled by a private helper that
 * receives the same component and builder. Every destination is registered through bmeComposable
 * and keyed by a path from SettingsRoute or NotificationsRoute.
 */
package app.settings.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.navigation
import changeemail.AccountScreen
import changeemail.ChangeEmailScreen
import changeemail.ChangePasswordScreen
import changeemail.PersonalDetailsScreen
import com.dradario.app.BMEApplication
import com.dradario.model.UserType
import app.di2.ApiServices
import app.di2.DaggerScreenComponent
import app.di2.ScreenModule
import app.glasses.HowToUseGlassesScreen
import app.glasses.RayBanMetaGlassesScreen
import app.settings.languages.LanguagesPrimaryScreen
import app.settings.languages.LanguagesRootScreen
import app.settings.languages.LanguagesSecondaryScreen
import quarania.QuaraNiaRootScreen
import quarania.VideoSharingScreen
import app.navigation.compose.RouteNavigator
import routing.bmeComposable
import settings.SettingsRoot

/**
 * Shows the settings graph on the caller's controller, so settings destinations share that
 * controller's back stack with the caller.
 */
@Composable
fun SettingsNavHost(
    application: BMEApplication,
    modifier: Modifier = Modifier,
    parentNavController: NavHostController,
    userType: UserType,
    navigator: RouteNavigator,
) {
    // Starting at SettingsRoute.Root.path means a fresh host opens on SettingsRoot before any
    // other settings screen.
    NavHost(
        navController = parentNavController,
        startDestination = SettingsRoute.Root.path,
        modifier = modifier,
    ) {
        // Passing this as builder lets the helper add destinations to this host's graph rather
        // than to a separate graph.
        buildSettingsGraph(
            application = application,
            userType = userType,
            navigator = navigator,
            builder = this,
        )
    }
}

/**
 * Owns component creation so that every destination added below reuses one ApiServices instance
 * from this run.
 */
private fun buildSettingsGraph(
    application: BMEApplication,
    userType: UserType,
    navigator: RouteNavigator,
    builder: NavGraphBuilder
) {
    // The module instance and the application's root component must both be supplied before
    // build(); the resulting component supplies every view model factory in this graph.
    val apiServices = DaggerScreenComponent
        .newBuilder()
        .screenModule(ScreenModule())
        .rootComponent(application.rootComponent)
        .build()

    // The lambda passed to daggerViewModel yields the view model from apiServices, so SettingsRoot
    // never builds its own dependencies.
    builder.bmeComposable(SettingsRoute.Root.path) {
        SettingsRoot(
            userType = userType,
            viewModel = com.dradario.dagger.daggerViewModel {
                apiServices.eventApi()
            },
            navigationHandler = navigator
        )
    }
    // Navigating to the group route opens its startDestination, so AccountRoot.path must match a
    // destination that addAccountSection registers.
    builder.navigation(
        startDestination = SettingsRoute.Account.AccountRoot.path,
        route = SettingsRoute.Account.path,
        builder = {
            addAccountSection(navigator, apiServices, this)
        }
    )
    builder.navigation(
        startDestination = SettingsRoute.Languages.LanguagesRoot.path,
        route = SettingsRoute.Languages.path,
        builder = {
            addProfileSection(navigator, apiServices, this)
        }
    )
    // Notifications is registered directly on the outer graph, so it has no group route of its
    // own.
    builder.bmeComposable(NotificationsRoute.path) {
        NotificationsScreen(
            userType = userType,
            viewModel = com.dradario.dagger.daggerViewModel {
                apiServices.settingsApi()
            }
        )
    }
    builder.navigation(
        startDestination = SettingsRoute.RayBanMetaGlasses.RayBanMetaGlassesRoot.path,
        route = SettingsRoute.RayBanMetaGlasses.path,
        builder = {
            addPrivacySection(navigator, apiServices, this)
        }
    )
    // userType is passed to this helper instead of navigator, because SupportScreen takes the user
    // type and no navigation handler.
    builder.navigation(
        startDestination = SettingsRoute.Support.SupportRoot.path,
        route = SettingsRoute.Support.path,
        builder = {
            addDeviceSection(userType, apiServices, this)
        }
    )
    // This helper receives both userType and navigator, since its root screen needs both and its
    // second screen needs the user type.
    builder.navigation(
        startDestination = SettingsRoute.QuaraNia.QuaraNiaRoot.path,
        route = SettingsRoute.QuaraNia.path,
        builder = {
            addBillingSection(userType, navigator, apiServices, this)
        }
    )
}


/**
 * Only AccountScreen gets the navigator; the other three account destinations receive just a view
 * model.
 */
private fun addAccountSection(
    navigator: RouteNavigator,
    apiServices: ApiServices,
    builder: NavGraphBuilder,
) {
    builder.bmeComposable(SettingsRoute.Account.AccountRoot.path) {
        AccountScreen(
            viewModel = com.dradario.dagger.daggerViewModel {
                apiServices.cacheApi()
            },
            navigationHandler = navigator,
        )
    }
    builder.bmeComposable(SettingsRoute.Account.PersonalDetails.path) {
        PersonalDetailsScreen(
            viewModel = com.dradario.dagger.daggerViewModel {
                apiServices.ratingApi()
            },
        )
    }
    builder.bmeComposable(SettingsRoute.Account.ChangeEmail.path) {
        ChangeEmailScreen(
            viewModel = com.dradario.dagger.daggerViewModel {
                apiServices.changeEmailViewModel()
            }
        )
    }
    builder.bmeComposable(SettingsRoute.Account.ChangePassword.path) {
        ChangePasswordScreen(
            viewModel = com.dradario.dagger.daggerViewModel {
                apiServices.authApi()
            }
        )
    }
}

/**
 * Fills the Languages group; LanguagesRoot gets the navigator, Primary and Secondary do not.
 */
private fun addProfileSection(
    navigator: RouteNavigator,
    apiServices: ApiServices,
    builder: NavGraphBuilder,
) {
    builder.bmeComposable(SettingsRoute.Languages.LanguagesRoot.path) {
        LanguagesRootScreen(
            viewModel = com.dradario.dagger.daggerViewModel {
                apiServices.callApi()
            },
            navigationHandler = navigator,
        )
    }
    builder.bmeComposable(SettingsRoute.Languages.Primary.path) {
        LanguagesPrimaryScreen(
            viewModel = com.dradario.dagger.daggerViewModel {
                apiServices.analyticsApi()
            },
        )
    }
    builder.bmeComposable(SettingsRoute.Languages.Secondary.path) {
        LanguagesSecondaryScreen(
            viewModel = com.dradario.dagger.daggerViewModel {
                apiServices.notificationApi()
            }
        )
    }
}

/**
 * Fills the RayBanMetaGlasses group; its root screen gets the navigator, HowToUseGlasses only its
 * view model.
 */
private fun addPrivacySection(
    navigator: RouteNavigator,
    apiServices: ApiServices,
    builder: NavGraphBuilder,
) {
    builder.bmeComposable(SettingsRoute.RayBanMetaGlasses.RayBanMetaGlassesRoot.path) {
        RayBanMetaGlassesScreen(
            viewModel = com.dradario.dagger.daggerViewModel {
                apiServices.pushApi()
            },
            navigationHandler = navigator,
        )
    }
    builder.bmeComposable(SettingsRoute.RayBanMetaGlasses.HowToUseGlasses.path) {
        HowToUseGlassesScreen(
            viewModel = com.dradario.dagger.daggerViewModel {
                apiServices.sessionApi()
            },
        )
    }
}

/**
 * Registers the single Support destination, which is also the start destination of its group.
 */
private fun addDeviceSection(
    userType: UserType,
    apiServices: ApiServices,
    builder: NavGraphBuilder,
) {
    builder.bmeComposable(SettingsRoute.Support.SupportRoot.path) {
        SupportScreen(
            userType = userType,
            viewModel = com.dradario.dagger.daggerViewModel { apiServices.organizationApi() }
        )
    }
}

/**
 * Fills the QuaraNia group; both screens take userType, and only the root gets the navigator.
 */
private fun addBillingSection(
    userType: UserType,
    navigator: RouteNavigator,
    apiServices: ApiServices,
    builder: NavGraphBuilder,
) {
    builder.bmeComposable(SettingsRoute.QuaraNia.QuaraNiaRoot.path) {
        QuaraNiaRootScreen(
            userType = userType,
            viewModel = com.dradario.dagger.daggerViewModel { apiServices.videoApi() },
            navigationHandler = navigator,
        )
    }
    // VideoSharing is reachable only by navigating to its own path, since the group's start
    // destination is QuaraNiaRoot.
    builder.bmeComposable(SettingsRoute.QuaraNia.VideoSharing.path) {
        VideoSharingScreen(
            userType = userType,
            viewModel = com.dradario.dagger.daggerViewModel { apiServices.imageApi() }
        )
    }
}
