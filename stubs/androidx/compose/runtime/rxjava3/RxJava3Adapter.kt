// Stand-in for androidx.compose.runtime:runtime-rxjava3 (not served for Compose 1.7): subscribeAsState for an Observable, as the language screens call it.
package androidx.compose.runtime.rxjava3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.rxjava3.core.Observable

/** The latest item of this Observable as Compose state, [initial] until the first one; subscribed while in composition. */
@Composable
fun <R : Any, T : R> Observable<T>.subscribeAsState(initial: R): State<R> {
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(this) {
        val disposable = subscribe { state.value = it }
        onDispose { disposable.dispose() }
    }
    return state
}
