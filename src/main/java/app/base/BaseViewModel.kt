package app.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the Compose screens' view models: subscriptions added to [disposables] end when the
 * view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {
    val disposables = CompositeDisposable()

    fun disposables(): CompositeDisposable = disposables

    override fun onCleared() {
        disposables.clear()
    }
}
