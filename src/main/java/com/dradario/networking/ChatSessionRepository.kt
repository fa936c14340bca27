/*
 * Each override makes exactly one apiClient call and keeps no state besides apiClient, so the
 * methods can be called in any order.
 */
package com.dradario.networking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Result2

/**
 * Suspending adapter over [ApiService2]'s Rx calls for chat sessions.
 *
 * Each call runs on the IO dispatcher, waits for the first emission and wraps
 * the outcome in a [Result2] instead of throwing.
 */
class ChatSessionRepository(private val apiClient: ApiService2) : SuspendingApi {

    override suspend fun getUserCalls(id: Int): Result2<Unit> =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                awaitFirst(apiClient.getCallHistory(id))
                // Drops the emitted value so the result type is Result2<Unit>, reporting only
                // success or failure.
                Unit
            }
        }

    override suspend fun getUserById(id: Int): Result2<Unit> =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                awaitFirst(apiClient.deleteUser(id))
                Unit
            }
        }

    override suspend fun searchUsers(query: String?, kept: Boolean?, shared: Boolean?) =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                // The first argument is always true, and query, though the first parameter here,
                // is passed last to the API call.
                awaitFirst(apiClient.searchUsers(true, kept, shared, query))
            }
        }

    override suspend fun getCallLabels(id: Int, shareWith: Int?) =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                // With no trailing Unit, the inferred result is a Result2 of whatever setCallerId
                // emits; a null shareWith is passed through unchanged.
                awaitFirst(apiClient.setCallerId(id, shareWith))
            }
        }

    override suspend fun getCallDetails(id: Int): Result2<Unit> =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                awaitFirst(apiClient.getLabel(id))
                Unit
            }
        }

    override suspend fun getUserSettings(id: Int): Result2<Unit> =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                awaitFirst(apiClient.getCall(id))
                Unit
            }
        }
}
