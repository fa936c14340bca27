@file:JvmName("AppLifecycleRxKt")

package app.foreground

import accessibility2.ForegroundWrapper
import en.b_2
import en.c_2

/**
 * Emits the current state right away, then wraps any existing callback so earlier subscribers keep
 * receiving updates. Disposing puts the earlier callback back, unless a later subscriber has
 * wrapped this one since.
 */
private fun ForegroundWrapper.subscribeTo(observer: c_2<AppState>) {
    @Suppress("UNCHECKED_CAST")
    val current = source.callback as ((AppState) -> Unit)?
    observer.a(source.state)
    val callback = { next: AppState ->
        notifyObserver(current = current, observer = observer, next = next)
    }
    source.callback = callback
    observer.setCancellable { if (source.callback === callback) source.callback = current }
}

private fun notifyObserver(
    current: ((AppState) -> Unit)?,
    observer: c_2<AppState>,
    next: AppState
) {
    // The previously installed callback runs first, then this observer.
    current?.invoke(next)
    observer.a(next)
}

internal fun ForegroundWrapper.toObservable() = b_2
    .b<AppState> { this.subscribeTo(it) }

fun ForegroundSource.wrapState(): ForegroundWrapper = ForegroundWrapper(this)

fun ForegroundWrapper.backgroundStates(): b_2<Boolean> =
    toObservable().d(IsBackground)

fun ForegroundWrapper.foregroundStates(): b_2<Boolean> =
    toObservable().d(IsForeground)
