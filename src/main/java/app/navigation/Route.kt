/*
 * Each route object holds the fixed string key that names one navigation destination.
 */
package app.navigation

sealed class Route(val route: String) {
    data object Root : Route("root")
    data object Intro : Route("intro")
    data object OrganizationCategoryList : Route("organization_category_list")
    data object OrganizationCategorySubList : Route("organization_category_sub_list")
}
