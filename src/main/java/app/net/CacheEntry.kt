package app.net

import app.util.addHeaderLine
import kq.f_2
import kq.g_2
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response

class CacheEntry {
    /**
     * Parsed on first use only. NONE means no locking, so first access from two threads may parse
     * twice.
     */
    val cacheControl by lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(headers) }

    fun hasHandshake() = handshakeExists

    /** Null when the headers have no Content-Type.  */
    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) {
        headers["Content-Type"]?.toMediaTypeOrNull()
    }

    val sentRequestAtMillis: Long

    val receivedResponseAtMillis: Long

    private val handshakeExists: Boolean

    val headers: Headers

    /**
     * Reads an entry in the form written by [write]. The source is newline separated: the time the
     * request was sent, the time the response was received, a handshake flag (1 or 0), the number
     * of header lines and then those lines.
     */
    constructor(source: g_2) {
        // Fields are read in the exact order write emits them. Changing either side alone breaks
        // entries already stored.
        sentRequestAtMillis = source.K().toLong()
        receivedResponseAtMillis = source.K().toLong()
        // Any value above zero counts as a handshake, though write only emits 1 or 0.
        handshakeExists = source.K().toInt() > 0
        // This count covers every stored header. A count of 0 yields an empty header set.
        val varyHeadersSize = source.K().toInt()
        val varyHeadersBuilder = Headers.Builder()
        for (i in 0 until varyHeadersSize) {
            varyHeadersBuilder.addHeaderLine(source.K())
        }
        headers = varyHeadersBuilder.build()
    }

    constructor(response: Response) {
        sentRequestAtMillis = response.sentRequestAtMillis
        receivedResponseAtMillis = response.receivedResponseAtMillis
        handshakeExists = response.handshake != null
        headers = response.headers
    }

    /**
     * Each value ends with '\n' so the reading constructor can take one field per line. Headers
     * are written as "name: value".
     */
    fun write(sink: f_2) {
        sink.Y(sentRequestAtMillis)
            .writeByte('\n'.toInt())
        sink.Y(receivedResponseAtMillis)
            .writeByte('\n'.toInt())
        sink.Y(if (handshakeExists) 1L else 0L)
            .writeByte('\n'.toInt())

        sink.Y(headers.size.toLong())
            .writeByte('\n'.toInt())
        for (i in 0 until headers.size) {
            sink.C(headers.name(i))
                .C(": ")
                .C(headers.value(i))
                .writeByte('\n'.toInt())
        }
    }
}
