/*
 * Checks HomepageConfigRepository's caching of the home configuration against an ApiService2 built
 * as a reflective proxy that answers only getBviConfig and fails on any other call. Each answer
 * holds a single organization item numbered after the count of requests so far, so the names that
 * reach getState show which fetch produced them. The main looper is idled after each subscription
 * so that queued work has run before the next step.
 */
package app.media

import android.os.Looper
import com.dradario.libs.viewconfig.BVIHomepageOrganization
import com.dradario.networking.ApiService2
import java.lang.reflect.Proxy
import jm.g_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomepageConfigRepositoryTest {

    @Test
    fun theHomeItemsAreFetchedOnceAMinuteUnlessARefreshIsForced() {
        val requests = mutableListOf<Boolean>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, m, args ->
            when (m.name) {
                "getBviConfig" -> {
                    // The second argument is recorded as it arrives; the assertion expects false
                    // for the first fetch and true for the forced one.
                    requests += args[1] as Boolean
                    // Numbering by requests.size gives request 1 "Organization 1" and request 2
                    // "Organization 2", which the shown list is compared against.
                    val org = BVIHomepageOrganization(requests.size, "Organization ${requests.size}", null)
                    g_2.j0(BVIHomepageConfig(listOf(BVIHomepageItem("organization", "fill", null, org))))
                }
                else -> throw AssertionError("no request expected: ${m.name}")
            }
        } as ApiService2
        val home = HomepageConfigRepository(api)
        val shown = mutableListOf<String?>()

        home.getState().subscribe { config -> shown += config.items.single().organization?.name }
        // The state subscription is idled before any getTrack call, so whatever it starts has
        // finished before the first read.
        shadowOf(Looper.getMainLooper()).idle()
        home.getTrack(false).subscribe()
        shadowOf(Looper.getMainLooper()).idle()
        home.getTrack(true).subscribe()
        shadowOf(Looper.getMainLooper()).idle()

        // The second read within the minute is served from the cache; the forced one asks again,
        // and the home screen's stream shows its answer.
        assertEquals(listOf(false, true), requests)
        // Two names, not three, because the cached read adds no new configuration to the stream.
        assertEquals(listOf("Organization 1", "Organization 2"), shown)
    }
}
