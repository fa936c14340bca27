package app.image.key

import p9.j_2

/** Turns a request's data into the key that its cached result is stored under. */
interface Keyer {
    fun key(data: Any, request: j_2): String
}
