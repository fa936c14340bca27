/*
 * Lets several listeners share one callback slot per subject object. add installs the set through
 * apply only for the first listener, and later adds join the set found through
 * IdentityListenerMap. remove calls apply(null) once the set is empty.
 */
package app.events

import java.lang.ref.WeakReference

internal abstract class ListenerSupport {
    companion object {
        fun <E : Any, T : ListenerSet> add(
            subject: E,
            listener: Any?,
            register: T,
            apply: (T?) -> Unit
        ) {
            val parent = subject
            val multicastListener = register
            val listenerSetter = apply
            (IdentityListenerMap.getListener(parent) as? WeakReference<*>)?.get()?.let { existingListeners ->
                (existingListeners as? ListenerSet)?.takeIf { it.size() > 0 }?.also {
                    it.add(listener)
                    return
                }
            }
            multicastListener.add(listener)
            listenerSetter(multicastListener)
            IdentityListenerMap.putListener(parent, multicastListener)
        }

        fun <E : Any> remove(
            subject: E,
            listener: Any?,
            apply: (Nothing?) -> Unit
        ) {
            val parent = subject
            val listenerSetter = apply
            (IdentityListenerMap.getListener(parent) as? WeakReference<*>)?.get()?.let { existingListeners ->
                (existingListeners as? ListenerSet)?.also {
                    it.remove(listener)
                    if (it.size() == 0) {
                        listenerSetter(null)
                    }
                }
            }
        }
    }
}
