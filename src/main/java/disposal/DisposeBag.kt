package disposal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds the subscriptions of a view: a stream composed with [bind] is disposed by the next [clear].
 */
class DisposeBag {
    private val disposables = CompositeDisposable()

    fun <T : Any> bind(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.doOnSubscribe { disposables.add(it) } }

    fun clear() = disposables.clear()

    /** Clears the bag when the owner is destroyed. */
    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = clear()
        })
    }
}
