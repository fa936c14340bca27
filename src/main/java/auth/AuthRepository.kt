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
) : AuthGateway {

    override suspend fun refreshToken(accessToken: String) = withContext(Dispatchers.IO) {
        // The token is stored before the request is made, and it stays stored even if the request
        // fails.
        accessTokenPreference.set(accessToken)
        runSuspendCatching { apiClient.refreshToken().awaitFirst() }
    }

    override suspend fun loginWithSso(ssoToken: String) = withContext(Dispatchers.IO) {
        runSuspendCatching { apiClient.loginWithSSO(ssoToken).awaitFirst() }
    }
}
