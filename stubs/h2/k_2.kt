// Facade: androidx.compose.runtime.Composer under the minified name h2.k_2 (an alias, so the runtime's own Composer passes).
package h2

typealias k_2 = androidx.compose.runtime.Composer
