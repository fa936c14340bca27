/*
 * Builds cache keys for Uri data: the URI string itself, except for android.resource URIs, which
 * get a suffix from the current configuration.
 */
package app.image.key

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class UriCacheKeyer : Keyer {
    override fun key(data: Any, request: Options): String {
        // Any data that is not a Uri throws ClassCastException here.
        return buildKey(data as Uri, request)
    }

    fun buildKey(data: Uri, request: Options): String {
        // Resource URIs are keyed together with the current configuration.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${t9.j_2.k(request.context.resources.configuration)}"
        } else {
            data.toString()
        }
    }
}
