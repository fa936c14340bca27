package com.dradario.networking

import com.dradario.model.ChatSessionHistory
import com.dradario.model.ChatSessionShare
import result.Result2

/**
 * Suspending calls for the chat history. Each returns its outcome as a [Result2] instead of
 * throwing.
 */
interface SuspendingApi {
  suspend fun getUserById(id: Int): Result2<Unit>

  suspend fun getUserCalls(id: Int): Result2<Unit>

  suspend fun searchUsers(query: String?, firstFlag: Boolean?, secondFlag: Boolean?): Result2<ChatSessionHistory>

  suspend fun getCallLabels(id: Int, index: Int?): Result2<ChatSessionShare>

  suspend fun getCallDetails(id: Int): Result2<Unit>

  suspend fun getUserSettings(id: Int): Result2<Unit>
}
