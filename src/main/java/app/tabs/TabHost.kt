package app.tabs

import androidx.fragment.app.Fragment

/**
 * The activity holding the tabs: its fragments open further screens on the current tab's stack.
 */
interface TabHost {
    fun pushFragment(fragment: Fragment)

    fun navigateBack()

    /** Leaves the screen a tab fragment opened on the tab's stack. */
    fun closeTab() = navigateBack()
}
