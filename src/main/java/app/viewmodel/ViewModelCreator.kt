package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Creates a [ViewModel] through the most specific [ViewModelProvider.Factory] method the factory
 * implements, falling back to the older methods when a newer one is missing.
 */
internal object ViewModelCreator {
    internal fun <T : ViewModel> create(
        factory: ViewModelProvider.Factory,
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        // The JVM raises AbstractMethodError when the factory's class has no body for an overload,
        // so each older overload is tried in turn.
        return try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                // This last overload receives no extras, including the view model key.
                factory.create(modelClass.java)
            }
        }
    }
}
