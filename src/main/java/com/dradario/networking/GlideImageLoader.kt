/*
 * Loads remote images into ImageViews with Glide. Every public method goes through buildRequest,
 * which merges the default and per-call headers into a GlideUrl and sets automatic disk caching.
 * The methods then optionally add a cross-fade and a signature built from a stable key, attach an
 * adapter for the caller's callback, and start the load into the view. loadImageIntoImageView and
 * loadImageIntoImageViewWithExtra only delegate, with the fade fixed on.
 */
package com.dradario.networking

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey

/**
 * defaultHeaders are added to every request before any per-call headers.
 */
class GlideImageLoader(
    private val defaultHeaders: Map<String, String>
) : ImageLoader {

    /**
     * With no callback, no adapter is created, and null is passed on to addListener.
     */
    private fun createListener(listener: ImageLoader.ImageLoadCallback?): RequestListener<Drawable>? =
        listener?.let { ImageLoadListener(it) }

    private fun buildRequest(
        context: Context,
        imageUrl: String,
        extraHeaders: Map<String, String>?
    ): ImageRequestBuilder {
        // LazyHeaders.Builder.addHeader appends rather than replaces, so a key that appears in
        // both maps is sent with both values.
        val mergedHeaders = LazyHeaders.Builder()
        for ((key, value) in defaultHeaders) {
            mergedHeaders.addHeader(key, value)
        }
        extraHeaders?.forEach { (key, value) ->
            mergedHeaders.addHeader(key, value)
        }
        // GlideUrl's cache key is the URL string alone, so requests for the same URL with
        // different headers share cached entries unless a signature is added.
        val lazyHeaders = GlideUrl(imageUrl, mergedHeaders.build())
        // AUTOMATIC lets Glide choose, based on where the data came from, whether to cache the
        // original data or the decoded result.
        return GlideUtils.getRequestManager(context)
            .load(lazyHeaders)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }

    /**
     * isCacheEnabled does not change caching: both branches keep the AUTOMATIC strategy from
     * buildRequest and set no signature, so the URL alone is the cache key.
     */
    override fun loadImageIntoImageViewWithFlag(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        isCacheEnabled: Boolean,
        listener: ImageLoader.ImageLoadCallback?,
        extraHeaders: Map<String, String>?
    ) {
        // The only difference between the branches is the transition(withCrossFade()) step. withFade toggles the
        // same step below.
        if (isCacheEnabled) {
            buildRequest(context, imageUrl, extraHeaders)
                .transition(DrawableTransitionOptions.withCrossFade())
                .addListener(createListener(listener))
                .into(imageView)
        } else {
            buildRequest(context, imageUrl, extraHeaders)
                .addListener(createListener(listener))
                .into(imageView)
        }
    }

    /**
     * Always fades, and makes stableKey part of the cache key through loadWithStableKeyAndFade.
     */
    override fun loadImageIntoImageViewWithExtra(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        stableKey: String,
        listener: ImageLoader.ImageLoadCallback?,
        extraHeaders: Map<String, String>?
    ) {
        loadWithStableKeyAndFade(context, imageUrl, imageView, stableKey, true, listener, extraHeaders)
    }

    override fun loadImageIntoImageView(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        listener: ImageLoader.ImageLoadCallback?,
        extraHeaders: Map<String, String>?
    ) {
        // The fade is fixed on and no signature is set.
        loadImageIntoImageViewWithFlag(context, imageUrl, imageView, true, listener, extraHeaders)
    }

    /**
     * ObjectKey(stableKey) is combined with the URL in Glide's cache key. The same key reuses a
     * cached image even if the content at the URL has changed, while a new key forces a fresh
     * fetch for that URL.
     */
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
            // Both branches pass stableKey to signature. Only transition(withCrossFade()) depends on withFade.
            buildRequest(context, imageUrl, extraHeaders)
                .transition(DrawableTransitionOptions.withCrossFade())
                .signature(ObjectKey(stableKey))
                .addListener(createListener(listener))
                .into(imageView)
        } else {
            buildRequest(context, imageUrl, extraHeaders)
                .signature(ObjectKey(stableKey))
                .addListener(createListener(listener))
                .into(imageView)
        }
    }

    /**
     * Adapts Glide's listener interface to ImageLoadCallback, without passing on the exception,
     * model or data source.
     */
    private class ImageLoadListener constructor(
        private val listener: ImageLoader.ImageLoadCallback
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            glideException: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            listener.onError()
            // Returning false leaves the event unconsumed, so Glide still applies its own failure
            // handling to the target.
            return false
        }

        override fun onResourceReady(
            drawable: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Runs before Glide sets the drawable on the view, because returning false lets Glide
            // then deliver the resource to the target itself.
            listener.onSuccess()
            return false
        }
    }
}
