/*
 * Returns the view model stored under a key when its class matches, and otherwise creates one
 * through the factory and stores it under that key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.viewmodel.internal.ViewModelKeys
import kotlin.reflect.KClass

/**
 * Returns view models from [store], creating missing ones through [factory] with
 * [defaultExtras] plus the requested key.
 */
internal class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras
) {
    private val lock = Any()

    internal fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelKeys.defaultKey(modelClass)
    ): T {
        // The whole check-then-create sequence runs under one lock, so two callers using the same
        // key cannot both create and store an instance.
        synchronized(lock) {
            val viewModel = store[key]
            // An entry under this key that has a different class falls through here and is
            // replaced by the put below.
            if (modelClass.isInstance(viewModel)) {
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(viewModel!!)
                }
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
            // The key is added to new extras built from defaultExtras, so the factory can see
            // which key it is building for.
            val extras = MutableCreationExtras(defaultExtras).apply {
                set(ViewModelProvider.VIEW_MODEL_KEY, key)
            }
            return ViewModelCreator.create(factory, modelClass, extras).also {
                store.put(key, it)
            }
        }
    }
}
