package app.foreground

import hn.a_2

/**
 * True only for BACKGROUND; every other state maps to false.
 */
internal object IsBackground : a_2<AppState, Boolean> {
    override fun apply(it: AppState): Boolean = isBackground(it)

    fun isBackground(it: AppState): Boolean = it == AppState.BACKGROUND
}
