/*
 * Wires the chat client: a socket gateway authorised with the stored token, an image uploader, and
 * a session source that sends images under fixed JPEG size and compression limits.
 */
package app.di2

import android.content.Context
import app.chat.ChatSessionSource
import app.request.ChatGateway
import app.request.NamespacedClient
import com.dradario.model.ChatParameters
import com.dradario.networking.ApiService2
import com.dradario.networking.OkHttpImageUploader
import com.dradario.networking.RequestFactory
import com.dradario.networking.ServerEnvironment
import com.google.gson.Gson
import preferences.StringPreference

class ChatModule {

    fun createChatService(apiClient: ApiService2, context: Context, gateway: ChatGateway, gson: Gson, chatImageUploader: RequestFactory): ChatSessionSource {
        val imageSpecs = ChatParameters(ChatParameters.IMAGE_MAX_DIMENSION, ChatParameters.IMAGE_JPEG_COMPRESSION, ChatParameters.IMAGE_TYPE_JPEG)
        return ChatSessionSource(gateway, apiClient, imageSpecs, gson, chatImageUploader)
    }

    fun createChatGateway(accessTokenPreference: StringPreference, apiConfig: ServerEnvironment): ChatGateway {
        // The token is read once here, so a gateway built before login or before a token change
        // keeps the old value in its header.
        val accessToken = accessTokenPreference.get()
        // Appends the path to gatewayUrl as it stands, so a gatewayUrl that already ends in a
        // slash yields a double slash.
        val socketUrl = apiConfig.gatewayUrl + "/socket"
        val headers =
            mapOf(
                "examplecorp-client-id" to "examplecorp-app-android",
                "authorization" to "Token $accessToken"
            )
        return NamespacedClient(socketUrl, headers, true)
    }

    fun createChatImageUploader(): RequestFactory {
        return OkHttpImageUploader()
    }
}
