package app.core

import app.tabs.TabFragment

/**
 * Builds the root fragment of the tab at an index.
 */
interface TabFactory {
    fun create(index: Int): TabFragment
}
