// Facade: androidx.compose.runtime.MutableState under the minified name h2.z1_2 (an alias, so values pass as the real type).
package h2

typealias z1_2 = androidx.compose.runtime.MutableState<Any?>
