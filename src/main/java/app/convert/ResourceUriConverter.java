/*
 * Maps an Int resource id to an android.resource Uri, or to null when the id does not resolve in
 * this app's resources.
 */
package app.convert;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil.request.Options;

/**
 * Converts an [Int] resource id to an `android.resource` [Uri], or null if no such resource exists.
 */
public final class ResourceUriConverter implements Converter {
    /**
     * getResourceEntryName throws NotFoundException for an unknown id; catching it turns that case
     * into false instead of an exception.
     */
    private final boolean hasResource(int resId, Context context) {
        try {
            return context.getResources().getResourceEntryName(resId) != null;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    @Override
    public Object convert(Object src, Options context) {
        return toResourceUri(((Number) src).intValue(), context);
    }

    public Uri toResourceUri(int src, Options context) {
        return !this.hasResource(src, context.getContext())
                ? (Uri) null
                : Uri.parse(
                "android.resource://" + context.getContext().getPackageName() + '/' + src);
    }
}
