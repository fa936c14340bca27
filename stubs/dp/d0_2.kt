// Facade: kotlinx.coroutines.CoroutineDispatcher under the minified name dp.d0_2 (an alias, so values pass as the real type).
package dp

typealias d0_2 = kotlinx.coroutines.CoroutineDispatcher
