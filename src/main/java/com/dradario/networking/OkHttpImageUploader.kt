/*
 * Uploads a byte array as a multipart form POST with OkHttp. Each entry of fields becomes a text
 * part, and the bytes become a part named "file". The blocking call runs through execute inside
 * the lambda given to g_2.C, which is followed by S0 with Schedulers.io().
 */
package com.dradario.networking

import jm.g_2
import jm.k_2
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class OkHttpImageUploader : com.dradario.networking.RequestFactory {

    /**
     * Each uploader instance owns one client with default OkHttp settings.
     */
    private val client = OkHttpClient.Builder()
        .build()

    override fun createRequest(url: String, fields: Map<String, String>, data: ByteArray): g_2<Response> {
        // "Content-Type" gives the file part its media type and is also sent as an ordinary form
        // field; if it is missing or cannot be parsed, the file part has no media type.
        val contentType = fields["Content-Type"]
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply {
                fields.forEach { (key, value) -> addFormDataPart(key, value) }
            }
            .addFormDataPart("file", null, data.toRequestBody(contentType?.toMediaTypeOrNull()))
            .build()

        val request = Request.Builder()
            .url(url)
            .post(multipartBody)
            .build()

        return g_2.C { execute(this, request) }
            .S0(Schedulers.io())
    }

    private companion object {

        // Runs the upload synchronously; HTTP error codes are emitted as errors
        fun execute(okHttp: OkHttpImageUploader, request: Request): k_2<Response> {
            try {
                val response = okHttp.client.newCall(request).execute()
                val code = response.code

                // An error response is closed here because it is not handed on; a successful
                // response is returned open, so whoever receives it must close it.
                if (code >= 400) {
                    response.close()
                    return g_2.U(ImageUploaderException(code))
                }
                return g_2.j0(response)
            } catch (e: Exception) {
                // Exceptions thrown while making the call, such as network failures, go to the
                // same g_2.U as HTTP error codes.
                return g_2.U(e)
            }
        }
    }
}
