package app.util

import android.graphics.Bitmap
import android.net.Uri
import okhttp3.Headers
import java.io.Closeable

/** Adds a header line as read from a cache file ("Name: value"), leniently. */
fun Headers.Builder.addHeaderLine(line: String): Headers.Builder = okhttp3.internal.addHeaderLenient(this, line)

object Utils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }
}

object Bitmaps {
    /** The bitmap's config; ARGB_8888 where it has none (hardware and some decoded bitmaps). */
    @JvmStatic
    fun getConfig(bitmap: Bitmap): Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888
}

object StringChecks {
    /** A link the app can open: an http or https address with a host. */
    @JvmStatic
    fun isSupportedLink(link: String): Boolean {
        val uri = Uri.parse(link.trim())
        return (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
    }
}
