// Facade: kotlinx.coroutines.withContext under the minified name dp.g.
@file:JvmName("GKt")

package dp

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun <T> g(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
