package app.events

import en.b_2
import jm.g_2

/**
 * Each call makes a new wrapper around the same source.
 */
fun b_2<Any>.asRxObservable(): g_2<Any> {
    return ObservableFromSource(this)
}
