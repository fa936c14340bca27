package app.navigation.compose

/**
 * Holds only a callback that receives a route string and no other state.
 */
internal class RouteNavigator(val navigateToRoute: (String) -> Unit)
