/*
 * Holds a callback that navigates when given a route string.
 */
package app.navigation.compose

class RouteNavigator(val navigateToRoute: (String) -> Unit)
