// Facade: kotlinx.coroutines.CoroutineScopeKt under the minified name dp.i0_2 (a = CoroutineScope(context)).
package dp

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object i0_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
