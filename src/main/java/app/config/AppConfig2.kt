package app.config

import jm.g_2

/**
 * The backend configuration as the app reads it; AppConfigRepository is the one the program builds.
 */
interface AppConfig2 {
    fun getConfig(forceRefresh: Boolean): g_2<AppConfig>

    fun getCurrentConfig(): AppConfig

    fun getConfigCached(): g_2<AppConfig>

    fun reset()

    /** The config, fetched anew when [forceRefresh] is set. */
    fun flag(forceRefresh: Boolean): g_2<AppConfig> = getConfig(forceRefresh)
}
