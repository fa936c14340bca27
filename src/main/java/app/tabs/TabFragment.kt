package app.tabs

import androidx.fragment.app.Fragment

/**
 * A tab's root fragment as the tab hosts see it.
 */
interface TabFragment {
    fun asFragment(): Fragment

    /** The user tapped the tab that is already shown. */
    fun onTabReselected() {}

    /** True when the fragment consumed the back press. */
    fun handleBackPress(): Boolean = false
}
