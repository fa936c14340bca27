package app.core

/**
 * Single source of truth for tab definitions.
 */
interface TabProvider {
    /**
     * List order gives the tab index; id lookups take the first match.
     */
    val tabs: List<Tab>
}
