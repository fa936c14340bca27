/*
 * Maps a stored index back to its sort option; any unknown value, such as 5 or -1, falls back to
 * Categorized.
 */
package com.dradario.model

fun ServiceDirectoryListSortOption.Companion.valueOfIndex(index: Int) = when (index) {
    0 -> ServiceDirectoryListSortOption.Alphabetized
    1 -> ServiceDirectoryListSortOption.Categorized
    else -> ServiceDirectoryListSortOption.Categorized
}
