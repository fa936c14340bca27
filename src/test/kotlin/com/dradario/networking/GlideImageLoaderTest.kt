/*
 * Tests GlideImageLoader against a real HTTP server on a free loopback port. The server records
 * the Authorization and X-Extra headers of each request and answers with a 4x4 PNG the test
 * encodes itself. The load takes default headers from the constructor and per-call headers from
 * the call. The test then pumps the main looper until the callback reports a result.
 */
package com.dradario.networking

import android.graphics.Bitmap
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlideImageLoaderTest {
    @Test
    fun loadsImageWithDefaultAndPerCallHeaders() {
        // A really encoded bitmap gives the loader valid PNG bytes, so success means the download
        // and the decode both worked.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Copy-on-write, because the server's handler thread adds entries while the test thread
        // reads them.
        val seen = CopyOnWriteArrayList<Pair<String?, String?>>()
        // Port 0 lets the system pick a free port, which the URL reads back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/img.png") { exchange ->
            seen.add(exchange.requestHeaders.getFirst("Authorization") to exchange.requestHeaders.getFirst("X-Extra"))
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val results = mutableListOf<String>()
            GlideImageLoader(mapOf("Authorization" to "Token a", "X-Extra" to "default"))
                .loadImageIntoImageView(context, "http://127.0.0.1:${server.address.port}/img.png",
                    ImageView(context).apply { layoutParams = android.view.ViewGroup.LayoutParams(4, 4) },
                    object : ImageLoader.ImageLoadCallback {
                        override fun onError() { results.add("error") }
                        override fun onSuccess() { results.add("success") }
                    }, mapOf("X-Extra" to "call"))
            // The callback only runs when Robolectric idles the main looper, so the test idles it
            // every 20 ms and stops at the first result or after ten seconds.
            val deadline = System.currentTimeMillis() + 10_000
            while (results.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(listOf("success"), results)
            assertTrue(seen.isNotEmpty())
            // A shared key carries both values, the per-call one last.
            assertEquals("Token a" to "default,call", seen[0])
        } finally {
            // stop(0) shuts the server down at once, even when an assertion above failed.
            server.stop(0)
        }
    }
}
