/*
 * Implements LoginApiClient with both calls run on Dispatchers.IO. exchangeToken saves the token
 * to the preference and then awaits registerPushDevice; login awaits getVersionInfo with the
 * email. Each awaited request is wrapped in runSuspendCatching.
 */
package auth

import com.dradario.networking.ApiService2
import com.dradario.networking.awaitFirst
import com.dradario.networking.runSuspendCatching
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.StringPreference

class AuthRepository(
    private val apiClient: ApiService2,
    private val accessTokenPreference: StringPreference
) : LoginApiClient {

    override suspend fun exchangeToken(token: String) = withContext(Dispatchers.IO) {
        // The token is written outside runSuspendCatching, so it stays stored even when the
        // registration request fails.
        accessTokenPreference.set(token)
        runSuspendCatching { awaitFirst(apiClient.registerPushDevice()) }
    }

    override suspend fun login(email: String) = withContext(Dispatchers.IO) {
        runSuspendCatching { awaitFirst(apiClient.getVersionInfo(email)) }
    }
}
