/*
 * Pairs each history tab with its title string and two icon forms, one filled and one outlined.
 */
package ui.history

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dradario.dradario.R

/**
 * The history tabs, in the order of ChatHistoryViewModel.selectFilter's indices: all, kept, shared.
 */
enum class HistoryFilter(
    @StringRes val titleRes: Int,
    @DrawableRes val filledIcon: Int,
    @DrawableRes val outlinedIcon: Int,
) {
    /**
     * Reordering these entries changes which tab each selectFilter index picks, since declaration
     * order is the index.
     */
    ALL(R.string.bmai_history_filter_all_title, R.drawable.history_tab_all_filled_24, R.drawable.history_tab_all_outlined_24),
    KEPT(R.string.bmai_history_filter_kept_title, R.drawable.history_tab_kept_filled_24, R.drawable.history_tab_kept_outlined_24),
    SHARED(R.string.bmai_history_filter_shared_title, R.drawable.history_tab_shared_filled_24, R.drawable.history_tab_shared_outlined_24),
}
