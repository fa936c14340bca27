package com.dradario.networking

import app.api.errors.ApiError
import app.api.errors.NoNetworkError
import jm.g_2
import jm.o_2
import result.Result2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until [single] delivers its value or its error.
 */
private suspend fun <T> awaitSingle(single: o_2<T>): T =
    suspendCoroutine { cont ->
        single.k(
            { value -> cont.resume(value) },
            { error -> cont.resumeWithException(error) },
        )
    }

/**
 * Suspends until [observable] delivers its first item.
 */
suspend fun <T> awaitFirst(observable: g_2<T>): T = awaitSingle(observable.X())

/**
 * Runs [block] and wraps its value, or whatever it throws, in a [Result2].
 */
suspend fun <T> runSuspendCatching(block: suspend () -> T): Result2<T> {
    // Any throwable from block, including errors resumed from the Rx error callback, becomes a
    // Failure; nothing is rethrown to the caller.
    return try {
        // block runs once, in the caller's coroutine context.
        Result2.Success(block())
    } catch (t: Throwable) {
        // Every kind of failure ends up as the same failure result.
        when (t) {
            is NoNetworkError -> Result2.Failure(t)
            is ApiError -> Result2.Failure(t)
            else -> Result2.Failure(t)
        }
    }
}
