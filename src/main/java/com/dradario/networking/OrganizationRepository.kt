package com.dradario.networking

import dp.g
import dp.w0_2

class OrganizationRepository(private val apiClient: ApiService2) : CallInvoker {
    /**
     * Failures from listOrganizations are caught and returned, not thrown.
     */
    override suspend operator fun invoke(ppid: String?) =
        g(w0_2.b()) {
            runSuspendCatching { awaitFirst(apiClient.refreshAccessToken(ppid)) }
        }
}
