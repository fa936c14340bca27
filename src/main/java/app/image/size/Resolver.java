/*
 * Declares resolve, which takes a Kotlin Continuation and returns an Object, the shape of a
 * suspending call.
 */
package app.image.size;

import kotlin.coroutines.Continuation;

public interface Resolver {
    Object resolve(Continuation request);
}
