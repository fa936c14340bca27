package app.convert;

import android.net.Uri;

import p9.j_2;

/** Convert from `String` to `Uri`. */
public final class UriConverter implements Converter {
    @Override
    public Object convert(Object src, j_2 context) {
        return toUri((String) src, context);
    }

    public Uri toUri(String src, j_2 context) {
        // Uri.parse does not validate, so malformed text still yields a Uri.
        return Uri.parse(src);
    }
}
