/*
 * Keeps one listener per object, keyed by System.identityHashCode rather than equals, and stored
 * inside a WeakReference that callers must unwrap.
 */
package app.events

import java.lang.ref.WeakReference
import java.util.HashMap

internal object IdentityListenerMap {
    private val listenersByIdentity = HashMap<Int, Any>()

    fun getListener(obj: Any): Any? {
        return listenersByIdentity[identityHash(obj)]
    }

    fun putListener(obj: Any, listener: Any) {
        listenersByIdentity[identityHash(obj)] = WeakReference(listener)
    }

    private fun identityHash(obj: Any): Int {
        return System.identityHashCode(obj)
    }
}
