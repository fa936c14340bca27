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

    override suspend fun keepChatSession(id: Int): Result2<Unit> =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                awaitFirst(apiClient.keepChatSession(id))
                // The emitted value is dropped; callers only learn whether the call succeeded.
                Unit
            }
        }

    override suspend fun unkeepChatSession(id: Int): Result2<Unit> =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                awaitFirst(apiClient.unkeepChatSession(id))
                Unit
            }
        }

    override suspend fun getAllChatSessions(query: String?, kept: Boolean?, shared: Boolean?) =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                // The first argument is always true, and query moves from first to last, so the
                // order here differs from the Rx call's.
                awaitFirst(apiClient.getAllChatSessions(true, kept, shared, query))
            }
        }

    override suspend fun shareChatSession(id: Int, shareWith: Int?) =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                // Unlike the keep and delete calls, the emitted value becomes the success value,
                // and a null shareWith is passed through unchanged.
                awaitFirst(apiClient.shareChatSession(id, shareWith))
            }
        }

    override suspend fun deleteChatSession(id: Int): Result2<Unit> =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                awaitFirst(apiClient.deleteChatSession(id))
                Unit
            }
        }

    override suspend fun unshareChatSession(id: Int): Result2<Unit> =
        withContext(Dispatchers.IO) {
            runSuspendCatching {
                awaitFirst(apiClient.unshareChatSession(id))
                Unit
            }
        }
}
