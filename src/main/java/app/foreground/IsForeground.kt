/*
 * RxJava mapper that turns an app state into whether it is foreground.
 */
package app.foreground

import io.reactivex.functions.Function

internal object IsForeground : Function<AppState, Boolean> {
    override fun apply(it: AppState): Boolean = isForeground(it)

    fun isForeground(it: AppState): Boolean = it == AppState.FOREGROUND
}
