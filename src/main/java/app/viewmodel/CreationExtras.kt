package app.viewmodel

/**
 * A container of extra values used when creating view models.
 *
 * Values are looked up by [CreationExtras.Key].
 */
abstract class CreationExtras internal constructor() {
    /**
     * Equality and hash use only this map, so any two instances holding the same entries are
     * equal, whatever their subclass.
     */
    private val extras = mutableMapOf<Key, Any?>()

    /**
     * Key for an element of [CreationExtras]
     */
    interface Key

    /**
     * Finds a value associated with the given [key].
     *
     * If there is no element associated with the given key, this simply returns `null`.
     */
    abstract operator fun get(key: Key): Any?

    internal fun getExtras(): MutableMap<Key, Any?> {
        // Returns the live map, not a copy, so writes through it change this instance.
        return extras
    }

    override fun equals(other: Any?): Boolean = other is CreationExtras && extras == other.extras

    override fun hashCode(): Int = extras.hashCode()

    override fun toString(): String = "CreationExtras(extras=$extras)"

    /**
     * Its get always returns null, and nothing in it adds entries.
     */
    internal object Empty : CreationExtras() {
        override fun get(key: Key): Any? = null
    }

    companion object
}
