/*
 * Extension helpers that turn any Throwable into a TextPair for display. A throwable that already
 * implements TextPair passes through unchanged; anything else becomes a GenericError or the given
 * fallback. The stream mappers apply this to every item, with one version for RxJava 2 and one for
 * RxJava 3.
 */
@file:JvmName("ErrorsKt")

package app.errors

import android.content.res.Resources
import io.reactivex.Observable

fun Throwable.toUserFacingError(resources: Resources): TextPair {
    return this as? TextPair ?: GenericError(resources = resources)
}

fun Throwable.toUserFacingErrorOrDefault(
    fallBackError: TextPair
): TextPair {
    return this as? TextPair ?: fallBackError
}

fun Observable<Throwable>.mapToUserFacingError(resources: Resources): Observable<TextPair> {
    return this.map { it.toUserFacingError(resources) }
}

fun io.reactivex.rxjava3.core.Observable<Throwable>.mapToUserFacingError(resources: Resources): io.reactivex.rxjava3.core.Observable<TextPair> {
    return this.map { it.toUserFacingError(resources) }
}
