package app.base

import androidx.lifecycle.ViewModel
import nm.b_2

/**
 * Base of the Compose screens' view models: subscriptions added to [disposables] end when the
 * view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {
    val disposables = b_2()

    fun disposables(): b_2 = disposables

    override fun onCleared() {
        disposables.clear()
    }
}
