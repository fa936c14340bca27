/*
 * Keeps saved state as a key-value map seeded from initialState. The set method writes the map and
 * pushes the value into any flow held for that key, and get prefers a held flow's value. Asking
 * savedStateProvider for a Bundle first copies flow values and provider results into the map, then
 * converts the whole map.
 */
package app.savedstate

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.MutableStateFlow
import app.support2.f_2
import app.support2.j_2

class SavedStateHolder(initialState: Map<String, Any?> = emptyMap()) {

    private val state = initialState.toMutableMap()
    private val providers = mutableMapOf<String, f_2.b_2>()
    private val liveStates = mutableMapOf<String, MutableStateFlow<Any?>>()
    private val mutableStates = mutableMapOf<String, MutableStateFlow<Any?>>()

    val savedStateProvider = f_2.b_2 { saveState() }

    private fun saveState(): Bundle {
        for ((key, state) in mutableStates.toMap()) {
            set(key, state.value)
        }
        for ((key, provider) in providers.toMap()) {
            set(key, provider.a())
        }
        return bundleOf(*state.toList().toTypedArray()).apply(j_2::a)
    }

    operator fun get(key: String): Any? {
        return try {
            // A held flow whose value is null falls through to the map entry, because of the elvis
            // operator.
            mutableStates[key]?.value ?: state[key]
        } catch (e: ClassCastException) {
            remove(key)
            null
        }
    }

    fun remove(key: String) =
        state.remove(key).also {
            liveStates.remove(key)
        }

    operator fun set(key: String, value: Any?) {
        state[key] = value
        liveStates[key]?.value = value
        mutableStates[key]?.value = value
    }
}
