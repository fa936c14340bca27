package app.config

import app.events.composeWithScheduler
import com.dradario.networking.ApiService2
import jm.g_2
import qn.a_2

/**
 * Repository that manages application configuration data.
 *
 * Responsibilities:
 *  - Fetches app configuration from the API
 *  - Caches the configuration in memory with a 10-minute TTL
 *  - Provides synchronous access to current configuration
 *  - Handles configuration refresh and reset
 *
 * @param apiClient The API service for fetching configuration
 */
class AppConfigRepository(private val apiClient: ApiService2) : AppConfig2 {
    private val configRelay = a_2.t1(AppConfig.Defaults.default)
    /**
     * Until the first fetch the stored config equals the default, so the cache check fails
     * regardless of this timestamp.
     */
    private var lastFetchTime: Long = System.currentTimeMillis()
    private val cacheTimeout = 600000L // 10 minutes

    fun currentConfig(): AppConfig = configRelay.u1()!!

    override fun getConfig(forceRefresh: Boolean): g_2<AppConfig> {
        return g_2.C {
            val now = System.currentTimeMillis()
            // The cached value is served only when the call is not forced, less than 600000 ms
            // have passed since the last fetch, and a real config is stored. For example, after a
            // fetch at t, calls are served from cache until t + 600000.
            if (!forceRefresh && now < lastFetchTime + cacheTimeout && currentConfig() != AppConfig.Defaults.default) {
                g_2.j0(currentConfig())
            } else {
                fetchConfig()
            }
        }
    }

    override fun getCurrentConfig(): AppConfig = currentConfig()

    override fun getConfigCached(): g_2<AppConfig> = getConfig(false)

    override fun reset() {
        configRelay.a(AppConfig.Defaults.default)
        // A zero timestamp makes the time check fail, so the next call fetches again.
        lastFetchTime = 0
    }

    private fun fetchConfig(): g_2<AppConfig> {
        return apiClient.getCurrentUser()
            .composeWithScheduler()
            .P { markFetched() }
            .P { config -> storeConfig(config) }
    }

    private fun storeConfig(config: AppConfig) {
        configRelay.a(config)
    }

    private fun markFetched() {
        lastFetchTime = System.currentTimeMillis()
    }
}
