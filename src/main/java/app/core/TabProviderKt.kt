/*
 * Helpers that convert between tab ids, list positions and root fragments for any TabProvider, and
 * fill a bottom menu in list order.
 */
package app.core

import app.tabs.TabFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

fun TabProvider.populateBottomNavigation(bottomNavigation: BottomNavigationView) {
    val menu = bottomNavigation.menu
    for (tab in tabs) {
        menu.add(0, tab.id, 0, tab.title).setIcon(tab.iconRes)
    }
}

fun TabProvider.tabIdAt(index: Int): Int = tabs[index].id

// Falls back to the first tab when the id is unknown.
fun TabProvider.indexOfTabId(tabId: Int): Int =
    tabs.indexOfFirst { it.id == tabId }.takeUnless { it == -1 } ?: 0

fun TabProvider.createFragmentProvider(): TabFactory {
    return object : TabFactory {
        override fun create(index: Int): TabFragment = tabs.map { it.tabRootItem }[index].invoke()
    }
}

fun TabProvider.validTabId(candidateTabId: Int): Int {
    val allowedIds = tabs.map { it.id }
    // An unknown id falls back to the first tab's id; an empty tab list makes first() throw.
    return candidateTabId.takeIf { it in allowedIds } ?: tabs.first().id
}
