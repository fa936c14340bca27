/*
 * Builds the HTTP stack from the bottom up. The stored token and default headers feed
 * interceptors, which, together with a 10 MiB disk cache, make the OkHttpClient. Retrofit wraps
 * that client with the shared Gson, ApiService comes from Retrofit, and ApiClient wraps ApiService
 * with the cache closer, time zone and context. The chat, organization and login repositories then
 * sit on ApiClient, so callers must follow this order, since each creator takes the previous one's
 * product. Image loading uses its own Glide header maps, not the OkHttp interceptors.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import app.core.DeviceIdProvider
import app.core.LocaleProvider
import app.core.TimeZoneProvider
import auth.AuthRepository
import auth.LoginApiClient
import com.dradario.libs.gson.AuthTypeTypeAdapter
import com.dradario.libs.gson.CallProviderTypeAdapter
import com.dradario.libs.gson.CallStateTypeAdapter
import com.dradario.libs.gson.ChatMessageRoleTypeAdapter
import com.dradario.libs.gson.DateTimeTypeAdapter
import com.dradario.libs.gson.MobileCallFailedReasonTypeAdapter
import com.dradario.libs.gson.MobileCallStateTypeAdapter
import com.dradario.libs.gson.OptionalTypeAdapter
import com.dradario.libs.gson.OrganizationMembershipTypeAdapter
import com.dradario.libs.gson.OrganizationTypeAdapter
import com.dradario.libs.gson.UserTypeTypeAdapter
import com.dradario.libs.gson.VideoOutputTypeAdapter
import com.dradario.model.AuthType
import com.dradario.model.CallProvider
import com.dradario.model.CallState
import com.dradario.model.ChatMessageRole
import com.dradario.model.MobileCall
import com.dradario.model.MobileCallFailedReason
import com.dradario.model.OrganizationMembership
import com.dradario.model.OrganizationType
import com.dradario.model.UserType
import com.dradario.model.VideoOutputFormat
import com.dradario.networking.ApiService
import com.dradario.networking.ApiService2
import com.dradario.networking.AuthInterceptor
import com.dradario.networking.ApiClient
import com.dradario.networking.CallInvoker
import com.dradario.networking.ChatSessionRepository
import com.dradario.networking.GlideImageLoader
import com.dradario.networking.HeadersInterceptor
import com.dradario.networking.ImageLoader
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import com.dradario.networking.OrganizationRepository
import com.dradario.networking.ServerEnvironment
import com.dradario.networking.SilentConnectionCloser
import com.dradario.networking.SuspendingApi
import com.dradario.networking.VoidCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import preferences.SharedStringPreference
import preferences.StringPreference
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule(private val enabled: Boolean) {

    fun getApiConfig(): ServerEnvironment {
        return ServerEnvironment.get()
    }

    /**
     * Wraps the access_token key of the given preferences. The chat gateway and the image headers
     * read it only once, at build time, so a later login does not reach objects already built.
     */
    fun createAccessTokenPreference(sharedPreferences: SharedPreferences): StringPreference {
        return SharedStringPreference(sharedPreferences, "access_token")
    }

    fun createGson(): Gson {
        // Snake-case naming maps a field such as callState to call_state in JSON. Each
        // registerTypeAdapter matches only its exact class, while Optional uses a hierarchy
        // adapter so that its subclasses are handled too.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(
                MobileCallFailedReason::class.java,
                MobileCallFailedReasonTypeAdapter()
            )
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .registerTypeAdapter(MobileCall.State::class.java, MobileCallStateTypeAdapter())
            .registerTypeAdapter(UserType::class.java, UserTypeTypeAdapter())
            .registerTypeHierarchyAdapter(com.google.common.base.Optional::class.java, OptionalTypeAdapter())
            .registerTypeAdapter(
                OrganizationMembership::class.java,
                OrganizationMembershipTypeAdapter()
            )
            .registerTypeAdapter(AuthType::class.java, AuthTypeTypeAdapter())
            .registerTypeAdapter(CallProvider::class.java, CallProviderTypeAdapter())
            .registerTypeAdapter(CallState::class.java, CallStateTypeAdapter())
            .registerTypeAdapter(ChatMessageRole::class.java, ChatMessageRoleTypeAdapter())
            .registerTypeAdapter(OrganizationType::class.java, OrganizationTypeAdapter())
            .registerTypeAdapter(VideoOutputFormat::class.java, VideoOutputTypeAdapter())
            .create()
    }

    fun createHeadersInterceptor(apiConfig: ServerEnvironment, accessTokenPreference: StringPreference): ImageLoader {
        // The token is read once, so this loader sends the header value current at creation. The
        // header names differ in case from the chat gateway's, which HTTP treats as the same
        // names.
        val accessToken = accessTokenPreference.get()
        return GlideImageLoader(mapOf("Examplecorp-Client-Id" to "examplecorp-app-android", "Authorization" to "Token $accessToken"))
    }

    fun createEmptyHeaders(): ImageLoader {
        return GlideImageLoader(emptyMap())
    }

    fun createAuthInterceptor(accessTokenPreference: StringPreference): Interceptor {
        return AuthInterceptor(accessTokenPreference)
    }

    fun createApiFacade(apiClient: ApiService2): SuspendingApi {
        return ChatSessionRepository(apiClient)
    }

    fun createGatewayService(apiClient: ApiService2): CallInvoker {
        return OrganizationRepository(apiClient)
    }

    fun createSessionStore(apiClient: ApiService2, accessTokenPreference: StringPreference): LoginApiClient {
        return AuthRepository(apiClient, accessTokenPreference)
    }

    fun createDefaultHeadersInterceptor(locale: LocaleProvider, stableDeviceId: DeviceIdProvider): Interceptor {
        return HeadersInterceptor(locale, stableDeviceId)
    }

    fun createRetrofit(apiConfig: ServerEnvironment, gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        return buildRetrofit(apiConfig, gson, okHttpClient)
    }

    fun createHttpCache(context: Context): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the most OkHttp keeps in the app's cache directory
        // before it evicts older entries.
        val cacheSize = 10 * 1024 * 1024 // 10 MiB
        return Cache(context.cacheDir, cacheSize.toLong())
    }

    private fun buildRetrofit(serverEnvironment: ServerEnvironment, gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        // Retrofit rejects an apiUrl whose path does not end in a slash, so a bad base URL fails
        // here at build time rather than on each request.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(serverEnvironment.apiUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(qr.g_2.d())
            .build()
    }

    fun createApiCache(cache: Cache): VoidCallback {
        return SilentConnectionCloser(cache)
    }

    fun createOkHttpClient(
        authInterceptor: Interceptor,
        defaultHeadersInterceptor: Interceptor,
        cache: Cache
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Log lines go to the Crashlytics log kept with crash reports, not to logcat. BASIC
        // records only the request and response lines, with no headers or bodies, so the
        // Authorization header is not written out.
        val loggingInterceptor = LoggingInterceptor { message -> logToCrashlytics(message) }
        loggingInterceptor.setLevel(LoggingInterceptor.Level.BASIC)
        // Application interceptors run in the order they are added. Logging therefore sees each
        // request before the auth and default-header interceptors change it, and sees the response
        // after they return.
        builder.addInterceptor(loggingInterceptor)
        // A connection to the pinned host succeeds only if its certificate chain matches at least
        // one of these hashes. Matching any single hash is enough, and hosts not listed are not
        // checked.
        return builder.certificatePinner(
            CertificatePinner.Builder()
                .add("api.examplecorp.example", "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=")
                .add("api.examplecorp.example", "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=")
                .add("api.examplecorp.example", "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=")
                .add("api.examplecorp.example", "sha256/4jX4LvvaJz4UeLBQfVANMpkCV5yOhu/9GSk7aTpG5oo=")
                .add("api.examplecorp.example", "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=")
                .build()
        )
            .addInterceptor(authInterceptor)
            .addInterceptor(defaultHeadersInterceptor)
            .cache(cache)
            .build()
    }

    private fun logToCrashlytics(s: String) {
        FirebaseCrashlytics.getInstance().log(s)
    }

    fun createApi(retrofit: Retrofit): ApiService {
        // Retrofit builds the ApiService implementation from its annotated interface at runtime,
        // and each call goes through the client and Gson converter set up above.
        return retrofit.create(ApiService::class.java)
    }

    fun createApiClient(api: ApiService, timeZone: TimeZoneProvider, cache: VoidCallback, context: Context): ApiService2 {
        // The arguments are reordered here: ApiClient takes the cache closer before the time zone.
        return ApiClient(api, cache, timeZone, context)
    }
}
