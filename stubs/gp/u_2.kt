// Facade: kotlinx.coroutines.flow.MutableStateFlow under the minified name gp.u_2 (an alias, so values pass as the real type).
package gp

typealias u_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
