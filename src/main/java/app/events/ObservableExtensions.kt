/*
 * Wraps a b_2 in ObservableFromSource, casting the element type both ways.
 */
package app.events

import en.b_2
import jm.g_2

@Suppress("UNCHECKED_CAST")
fun <T : Any> b_2<T>.asRxObservable(): g_2<T> {
    return ObservableFromSource(this as b_2<Any>) as g_2<T>
}
