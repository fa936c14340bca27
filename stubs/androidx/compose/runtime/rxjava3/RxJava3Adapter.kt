// Stand-in for Compose's runtime-rxjava3 (not served here): subscribeAsState, the latest value of an Observable as Compose state.
package androidx.compose.runtime.rxjava3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.rxjava3.core.Observable

@Composable
fun <R> Observable<out R & Any>.subscribeAsState(initial: R): State<R> {
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(this) {
        val subscription = subscribe { state.value = it }
        onDispose { subscription.dispose() }
    }
    return state
}
