/*
 * Calls apiClient.refreshAccessToken with an optional ppid on the IO dispatcher, wrapping the
 * awaited result through runSuspendCatching.
 */
package com.dradario.networking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrganizationRepository(private val apiClient: ApiService2) : CallInvoker {
    override suspend operator fun invoke(ppid: String?) =
        withContext(Dispatchers.IO) {
            runSuspendCatching { awaitFirst(apiClient.refreshAccessToken(ppid)) }
        }
}
