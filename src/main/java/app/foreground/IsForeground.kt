package app.foreground

import hn.a_2

/**
 * True only for FOREGROUND; every other state maps to false.
 */
internal object IsForeground : a_2<AppState, Boolean> {
    override fun apply(it: AppState): Boolean = isForeground(it)

    fun isForeground(it: AppState): Boolean = it == AppState.FOREGROUND
}
