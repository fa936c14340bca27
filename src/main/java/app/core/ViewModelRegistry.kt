package app.core

import android.content.Context
import android.os.Bundle
import java.util.IdentityHashMap
import java.util.UUID

/**
 * Keeps the view models of ViewModelFragments across view and state recreation: saveState writes
 * a view model's key, and create finds it again from that key until release.
 */
class ViewModelRegistry private constructor() {
    private val viewModels = HashMap<String, BaseViewModel>()
    private val keys = IdentityHashMap<BaseViewModel, String>()

    fun create(context: Context?, factory: ViewModelFactory, savedState: Bundle?): BaseViewModel {
        savedState?.getString(KEY)?.let { key -> viewModels[key]?.let { return it } }
        val viewModel = factory.create()
        val key = UUID.randomUUID().toString()
        viewModels[key] = viewModel
        keys[viewModel] = key
        return viewModel
    }

    fun release(viewModel: BaseViewModel) {
        keys.remove(viewModel)?.let { viewModels.remove(it) }
    }

    fun saveState(viewModel: BaseViewModel, outState: Bundle) {
        keys[viewModel]?.let { outState.putString(KEY, it) }
    }

    companion object {
        private const val KEY = "view_model_key"
        private val instance = ViewModelRegistry()

        @JvmStatic
        fun getInstance(): ViewModelRegistry = instance
    }
}
