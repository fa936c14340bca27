/*
 * Defines the two directory orderings, each with an index and a string resource for its toggle
 * label.
 */
package com.dradario.model

import androidx.annotation.StringRes
import com.dradario.dradario.R

enum class ServiceDirectoryListSortOption(val index: Int, @StringRes val title: Int) {
    Alphabetized(0, R.string.bvi_service_directory_main_toggle_alphabetical),
    Categorized(1, R.string.bvi_service_directory_main_toggle_categories);

    /**
     * Left empty so that valueOfIndex can be attached as an extension.
     */
    companion object
}
