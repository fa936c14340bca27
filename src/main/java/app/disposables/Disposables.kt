package app.disposables

import nm.b_2
import nm.c_2

/** Hands this subscription to [bag], which disposes it together with the others. */
fun c_2.disposedBy(bag: b_2) {
    bag.add(this)
}
