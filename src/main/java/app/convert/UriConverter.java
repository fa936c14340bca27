/*
 * Parses a String into a Uri; convert casts src to String and ignores the Options.
 */
package app.convert;

import android.net.Uri;

import coil.request.Options;

/** Convert from `String` to `Uri`. */
public final class UriConverter implements Converter {
    @Override
    public Object convert(Object src, Options context) {
        return toUri((String) src, context);
    }

    public Uri toUri(String src, Options context) {
        return Uri.parse(src);
    }
}
