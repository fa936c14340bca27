// Facade: kotlinx.coroutines.Dispatchers under the minified name dp.w0_2 (a = Default, b = IO).
package dp

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object w0_2 {
    @JvmStatic
    fun a(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    fun b(): CoroutineDispatcher = Dispatchers.IO
}
