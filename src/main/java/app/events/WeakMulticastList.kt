/*
 * Holds listeners through weak references, so being registered does not keep a listener alive;
 * notifyEach skips cleared ones, but size() still counts them until they are removed.
 */
package app.events

import java.lang.ref.WeakReference

abstract class WeakMulticastList<T> : ListenerSet {
    private val listeners = mutableListOf<WeakReference<T>>()

    fun notifyEach(invocation: (T) -> Unit) {
        listeners.forEach {
            it.get()?.let(invocation)
        }
    }

    override fun add(listener: Any?) {
        @Suppress("UNCHECKED_CAST")
        listeners += WeakReference(listener as T)
    }

    /**
     * remove(null) drops every cleared reference, since get() on those returns null.
     */
    override fun remove(listener: Any?) {
        // References don't compare by referent, so match on what they point to
        listeners.removeAll { it.get() == listener }
    }

    override fun size(): Int {
        return listeners.size
    }
}
