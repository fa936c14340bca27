/*
 * Declares three ways to load an image from a url into an ImageView: plain, with an extra boolean,
 * or with an extra string. Each also takes an ImageLoadCallback and an optional string map. Static
 * helpers in DefaultImpls forward to these instance methods and pass null in place of the map when
 * the mask marks it as omitted.
 */
package com.dradario.networking;

import android.content.Context;
import android.widget.ImageView;

import java.util.Map;

public interface ImageLoader {
    void loadImageIntoImageViewWithFlag(Context context, String url, ImageView imageView, boolean flag, ImageLoadCallback imageLoadCallback, Map<String, String> map);

    void loadImageIntoImageViewWithExtra(Context context, String url, ImageView imageView, String extra, ImageLoadCallback imageLoadCallback, Map<String, String> map);

    void loadImageIntoImageView(Context context, String url, ImageView imageView, ImageLoadCallback imageLoadCallback, Map<String, String> map);

    // Default-argument bridges; a set bit in the mask means the map argument was omitted.
    abstract class DefaultImpls {
        public static void loadImageIntoImageView$default(ImageLoader imageLoader, Context context, String url, ImageView imageView, ImageLoadCallback imageLoadCallback, Map map, int mask, Object marker) {
            // Accepts only a null marker; any other value makes the call throw instead of
            // forwarding.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImageIntoImageView");
            }
            // The map is the fifth parameter (index 4), so its bit is 1<<4 = 16; a mask of 16
            // forwards null and a mask of 0 forwards the given map.
            imageLoader.loadImageIntoImageView(context, url, imageView, imageLoadCallback, (mask & 16) != 0 ? null : map);
        }

        public static void loadImageIntoImageViewWithExtra$default(ImageLoader imageLoader, Context context, String url, ImageView imageView, String extra, ImageLoadCallback imageLoadCallback, Map map, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImageIntoImageView");
            }
            // Here the string extra pushes the map to index 5, so bit 32 marks it as omitted.
            imageLoader.loadImageIntoImageViewWithExtra(context, url, imageView, extra, imageLoadCallback, (mask & 32) != 0 ? null : map);
        }

        public static void loadImageIntoImageViewWithFlag$default(ImageLoader imageLoader, Context context, String url, ImageView imageView, boolean flag, ImageLoadCallback imageLoadCallback, Map map, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImageIntoImageView");
            }
            // The boolean flag likewise puts the map at index 5, so the bit tested is 32.
            imageLoader.loadImageIntoImageViewWithFlag(context, url, imageView, flag, imageLoadCallback, (mask & 32) != 0 ? null : map);
        }
    }

    /**
     * Two outcome hooks with no arguments; onError carries no detail about the failure.
     */
    interface ImageLoadCallback {
        void onError();

        void onSuccess();
    }
}
