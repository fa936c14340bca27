package app.viewmodel.internal

import kotlin.reflect.KClass

/** The store key a view model gets when its caller names none: one per class, as ViewModelProvider keys them. */
internal object ViewModelKeys {
    fun <T : Any> defaultKey(modelClass: KClass<T>): String {
        val name = requireNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:$name"
    }
}
