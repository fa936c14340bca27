package app.base

import app.core.BaseViewModel

/**
 * A ViewModelFactory that names the type it makes.
 */
fun interface ViewModelFactory<T : BaseViewModel> : app.core.ViewModelFactory {
    override fun create(): T
}
