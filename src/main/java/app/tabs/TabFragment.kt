package app.tabs

import androidx.fragment.app.Fragment

/**
 * A tab's root fragment as the tab hosts see it. The tab fragments of the app override these
 * members under the names below; the hosts call asFragment, onTabReselected and handleBackPress.
 */
interface TabFragment {
    fun asFragment(): Fragment = getFragment()

    fun getFragment(): Fragment = this as Fragment

    /** The user tapped the tab that is already shown. */
    fun onTabReselected() {}

    fun onTabSelected() {}

    fun scrollToTop() {}

    fun onDismiss() {}

    fun clearState() {}

    /** True when the fragment consumed the back press. */
    fun handleBackPress(): Boolean = handleBackPressed()

    fun handleBackPressed(): Boolean = onBackPressed()

    fun onBackPressed(): Boolean = false

    fun isBackAllowed(): Boolean = true

    fun showsToolbar(): Boolean = true

    val isRootTab: Boolean
        get() = true

    val isFullScreen: Boolean
        get() = false
}
