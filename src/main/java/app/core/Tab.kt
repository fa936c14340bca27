/*
 * Describes one bottom tab: its menu id, label, icon and root-fragment factory.
 */
package app.core

import androidx.annotation.DrawableRes
import app.tabs.TabFragment

data class Tab(
    val id: Int,
    val title: String,
    @DrawableRes val iconRes: Int,
    val tabRootItem: () -> TabFragment,
) {
    companion object
}
