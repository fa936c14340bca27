// Facade: kotlin.collections.ArrayDeque under the minified name go.m_2 (an alias, so values pass as the real type).
package go

typealias m_2 = kotlin.collections.ArrayDeque<Any?>
