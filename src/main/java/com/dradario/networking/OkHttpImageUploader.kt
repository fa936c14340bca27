package com.dradario.networking

import jm.g_2
import jm.k_2
import io.reactivex.rxjava3.schedulers.Schedulers

class OkHttpImageUploader : com.dradario.networking.RequestFactory {

    private val client = vp.z_2.a_2()
        .b()

    override fun createRequest(url: String, fields: Map<String, String>, data: ByteArray): g_2<vp.d0_2> {
        // Content-Type sets the file part's media type and is also sent as a form field. When it
        // is absent, the part has no media type.
        val contentType = fields["Content-Type"]
        val multipartBody = vp.y_2.a_2()
            .f(vp.y_2.l)
            .apply {
                fields.forEach { (key, value) -> a(key, value) }
            }
            .b("file", null, vp.c0_2.a_2.i(vp.c0_2.a, contentType?.let { vp.x_2.e.b(it) }, data, 0, 0, 12, null))
            .e()

        val request = vp.b0_2.a_2()
            .j(url)
            .g(multipartBody)
            .b()

        return g_2.C { execute(this, request) }
            .S0(Schedulers.io())
    }

    private companion object {

        // Runs the upload synchronously; HTTP error codes are emitted as errors
        fun execute(okHttp: OkHttpImageUploader, request: vp.b0_2): k_2<vp.d0_2> {
            try {
                val response = okHttp.client.a(request).g()
                val code = response.h()

                // Only 400 and above become ImageUploaderException. Lower codes, including 3xx,
                // are emitted as successes.
                if (code >= 400) {
                    return g_2.U(ImageUploaderException(code))
                }
                return g_2.j0(response)
            } catch (e: Exception) {
                return g_2.U(e)
            }
        }
    }
}
