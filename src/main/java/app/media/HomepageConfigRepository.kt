/*
 * Serves the homepage config from a relay seeded with the fallback, calling the API only when no
 * fetch has happened, the 60-second cache has lapsed, or a refresh is forced.
 */
package app.media

import app.events.composeWithScheduler
import com.dradario.networking.ApiService2
import jm.g_2
import jm.o_2
import jm.q_2
import qn.a_2

class HomepageConfigRepository(private val apiClient: ApiService2) : MediaStateProvider {

  companion object

  private val configSubject: a_2<BVIHomepageConfig> = a_2.t1(BVIHomepageConfig.getEmpty())
  /**
   * -1 means nothing has been fetched yet, which keeps the cache invalid until the first fetch.
   */
  private var lastFetchTime: Long = -1L
  private val cacheDurationMillis: Long = 60_000L

  // Emits the current config first, then every later update of the relay.
  override fun getState(): g_2<BVIHomepageConfig> =
      getTrack(false).n().Y { configSubject.I0(1).M0(it) }

  override fun getTrack(forceRefresh: Boolean): o_2<BVIHomepageConfig> =
      o_2.d { cachedOrFetch(forceRefresh) }

  private fun cachedOrFetch(forceRefresh: Boolean): q_2<BVIHomepageConfig> {
    // Example: after a fetch at t=10,000 ms the cache holds until t=70,000 ms. At or after that,
    // or when forceRefresh is set, the API is called again.
    val cacheValid = !forceRefresh && lastFetchTime != -1L &&
        System.currentTimeMillis() < lastFetchTime + cacheDurationMillis
    return if (cacheValid) configSubject.V0(1).H0() else fetchConfig(forceRefresh)
  }

  private fun fetchConfig(forceRefresh: Boolean): o_2<BVIHomepageConfig> =
      apiClient.getBviConfig(1, forceRefresh)
          .composeWithScheduler<BVIHomepageConfig>()
          .P { lastFetchTime = System.currentTimeMillis() }
          .P { configSubject.a(it) }
          .m0 { it }
          .V0(1)
          .H0()
}
