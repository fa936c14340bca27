package app.disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable
import nm.c_2

/** Hands this subscription to [bag], which disposes it together with the others. */
fun c_2.disposedBy(bag: CompositeDisposable) {
    bag.add(this)
}
