/*
 * RxJava mapper that turns an app state into whether it is background.
 */
package app.foreground

import io.reactivex.functions.Function

internal object IsBackground : Function<AppState, Boolean> {
    override fun apply(it: AppState): Boolean = isBackground(it)

    fun isBackground(it: AppState): Boolean = it == AppState.BACKGROUND
}
