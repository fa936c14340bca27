/*
 * Registers a Compose destination in a navigation graph, with horizontal slide animations as the
 * defaults. Forward navigation slides the new screen in and the old one out toward the start edge,
 * while popping slides both toward the end edge. Start and End follow layout direction, so they
 * flip in right-to-left layouts. Each of the four lambdas can be replaced or passed as null.
 */
package app.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterStart: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = { enterStartTransition() },
    exitStart: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = { exitStartTransition() },
    enterEnd: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = { enterEndTransition() },
    exitEnd: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = { exitEndTransition() },
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // provider must already hold a ComposeNavigator, because the lookup by class throws otherwise.
    destination(
        ComposeNavigatorDestinationBuilder(
            provider[ComposeNavigator::class],
            route,
            content
        ).apply {
            // Each argument is added by name with its definition; deep links follow in list order.
            arguments.forEach { argument ->
                argument(argument.name, argument.argument)
            }
            deepLinks.forEach { deepLink ->
                deepLink(deepLink)
            }
            // The start pair drives navigate transitions and the end pair drives pop transitions.
            enterTransition = enterStart
            exitTransition = exitStart
            popEnterTransition = enterEnd
            popExitTransition = exitEnd
        }
    )
}

/**
 * All four helpers use tween() with its default duration and easing.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterStartTransition(): EnterTransition {
    return slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween())
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitStartTransition(): ExitTransition {
    return slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween())
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterEndTransition(): EnterTransition {
    return slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween())
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitEndTransition(): ExitTransition {
    return slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween())
}
