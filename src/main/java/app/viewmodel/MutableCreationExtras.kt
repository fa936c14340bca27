package app.viewmodel

/**
 * An implementation of [CreationExtras] that can have different or no initial state. You can
 * modify it by calling [set].
 *
 * When initialized using the no-args constructor, it starts empty with no initial state.
 */
class MutableCreationExtras : CreationExtras {
    /**
     * Starts from Empty, so no entries are copied.
     */
    constructor() : this(Empty)

    constructor(initialExtras: Map<Key, Any?>) {
        // Entries are copied into this instance's own map, so later set calls leave the source map
        // unchanged.
        getExtras() += initialExtras
    }

    /**
     * Copies the other instance's stored entries directly, without calling its get.
     */
    constructor(initialExtras: CreationExtras) : this(initialExtras.getExtras())

    override operator fun get(key: Key): Any? = getExtras()[key]

    /**
     * Associates [element] with the given [key], replacing any value stored for it before.
     *
     * @param key by which the [element] is looked up in [CreationExtras]
     * @param element the element to put into [CreationExtras]
     */
    operator fun <T> set(key: Key, element: T) {
        // A null element is stored, and get cannot tell it apart from a missing key.
        getExtras()[key] = element
    }
}
