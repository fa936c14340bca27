package com.dradario.networking

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import he.a_2
import re.d_2
import ye.e_2
import ze.h_2

/**
 * Every request carries the default headers plus any per-call headers.
 */
class GlideImageLoader(
    private val defaultHeaders: Map<String, String>
) : ImageLoader {

    /**
     * A null callback yields no listener, so the outcome is not reported.
     */
    private fun createListener(listener: ImageLoader.ImageLoadCallback?): e_2<Drawable>? =
        listener?.let { ImageLoadListener(it) }

    private fun buildRequest(
        context: Context,
        imageUrl: String,
        extraHeaders: Map<String, String>?
    ): ImageRequest<Drawable> {
        // Extra headers are added after the defaults, so for a shared key the per-call value is
        // applied last.
        val mergedHeaders = ne.k_2.a_2()
        for ((key, value) in defaultHeaders) {
            mergedHeaders.a(key, value)
        }
        extraHeaders?.forEach { (key, value) ->
            mergedHeaders.a(key, value)
        }
        val lazyHeaders = ne.h_2(imageUrl, mergedHeaders.c())
        return GlideUtils.getRequestManager(context)
            .E(lazyHeaders)
            .N0()
            .e(je.a_2.b)
    }

    override fun loadImageIntoImageViewWithFlag(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        isCacheEnabled: Boolean,
        listener: ImageLoader.ImageLoadCallback?,
        extraHeaders: Map<String, String>?
    ) {
        // The only difference between the branches is the G0(d_2.k()) step. withFade toggles the
        // same step below.
        if (isCacheEnabled) {
            buildRequest(context, imageUrl, extraHeaders)
                .G0(d_2.k())
                .q0(createListener(listener))
                .B0(imageView)
        } else {
            buildRequest(context, imageUrl, extraHeaders)
                .q0(createListener(listener))
                .B0(imageView)
        }
    }

    override fun loadImageIntoImageViewWithExtra(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        stableKey: String,
        listener: ImageLoader.ImageLoadCallback?,
        extraHeaders: Map<String, String>?
    ) {
        // This path always takes the fade branch.
        loadWithStableKeyAndFade(context, imageUrl, imageView, stableKey, true, listener, extraHeaders)
    }

    override fun loadImageIntoImageView(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        listener: ImageLoader.ImageLoadCallback?,
        extraHeaders: Map<String, String>?
    ) {
        // The flag is always true here.
        loadImageIntoImageViewWithFlag(context, imageUrl, imageView, true, listener, extraHeaders)
    }

    fun loadWithStableKeyAndFade(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        stableKey: String,
        withFade: Boolean,
        listener: ImageLoader.ImageLoadCallback?,
        extraHeaders: Map<String, String>?
    ) {
        if (withFade) {
            // Both branches pass stableKey to i0. Only G0(d_2.k()) depends on withFade.
            buildRequest(context, imageUrl, extraHeaders)
                .G0(d_2.k())
                .i0(bf.b_2(stableKey))
                .q0(createListener(listener))
                .B0(imageView)
        } else {
            buildRequest(context, imageUrl, extraHeaders)
                .i0(bf.b_2(stableKey))
                .q0(createListener(listener))
                .B0(imageView)
        }
    }

    /**
     * Forwards success and failure to ImageLoadCallback. Both methods return false, so the event
     * is never marked as handled here.
     */
    private class ImageLoadListener constructor(
        private val listener: ImageLoader.ImageLoadCallback
    ) : e_2<Drawable> {
        override fun b(
            glideException: GlideException?,
            model: Any,
            target: h_2<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            listener.onError()
            return false
        }

        override fun a(
            drawable: Drawable?,
            model: Any,
            target: h_2<Drawable>,
            dataSource: a_2,
            isFirstResource: Boolean
        ): Boolean {
            listener.onSuccess()
            return false
        }
    }
}
