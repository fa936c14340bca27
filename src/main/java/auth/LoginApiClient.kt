package auth

import com.dradario.model.AccessTokenEnvelope
import com.dradario.networking.responses.SSOLoginResponse
import result.Result2

/**
 * The single sign-on steps of the login: look up the organisation's sign-on page for an e-mail,
 * then exchange the token the page hands back for the app's access token.
 */
interface LoginApiClient {
    suspend fun login(email: String): Result2<SSOLoginResponse>

    suspend fun exchangeToken(token: String): Result2<AccessTokenEnvelope>
}
