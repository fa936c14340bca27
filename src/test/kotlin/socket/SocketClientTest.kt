/*
 * Robolectric tests of NamespacedClient against the chat gateway from TestBackend. The first opens
 * the root channel with a token header, and on a successful connect emits ENABLE_CHAT and waits
 * for CHAT_ENABLED. The second points a channel at a port that is not listening and expects the
 * failure callback. Latches limit each wait to 10 seconds.
 */
package socket

import app.request.NamespacedClient
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SocketClientTest {
    companion object {
        /**
         * The gateway is started after the backend because startGateway passes it the running
         * server.
         */
        @BeforeClass @JvmStatic fun start() { TestBackend.start(); TestBackend.startGateway() }
        @AfterClass @JvmStatic fun stop() = TestBackend.stop()
    }

    @Test
    fun theChannelConnectsAuthenticatesAndIsEnabledForChat() {
        val gatewayUrl = TestBackend.gateway!!.gatewayUrl()
        // The header carries the token returned by a fresh sign-up, in the form "Token <token>".
        val channel = NamespacedClient("$gatewayUrl/socket", mapOf("authorization" to "Token ${TestBackend.signUp("ann@example.org")}"), true)
            .openChannel("/")
        val enabled = CountDownLatch(1)
        channel.connect({}, { result ->
            if (result.isSuccess) {
                // The listener is registered before the emit, so the reply cannot arrive unheard.
                channel.once("CHAT_ENABLED") { enabled.countDown() }
                channel.emit("ENABLE_CHAT", mapOf())
            }
        })
        assertTrue(enabled.await(10, TimeUnit.SECONDS))
    }

    @Test
    fun aChannelToAGatewayThatIsDownReportsTheFailure() {
        // Port 0 picks a free port, and use closes the socket at once, so nothing listens there.
        val port = java.net.ServerSocket(0).use { it.localPort }
        val channel = NamespacedClient("http://127.0.0.1:$port/socket", mapOf(), true).openChannel("/")
        val failed = CountDownLatch(1)
        channel.connect({ result -> if (result.isFailure) failed.countDown() }, {})
        assertTrue(failed.await(10, TimeUnit.SECONDS))
    }
}
