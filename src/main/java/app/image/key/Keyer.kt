package app.image.key

import coil.request.Options

/** Turns a request's data into the key that its cached result is stored under. */
interface Keyer {
    fun key(data: Any, request: Options): String
}
