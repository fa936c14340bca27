/*
 * Wraps a Retrofit response and reads its body and error-body text at most once each, keeping them
 * for later calls; the other getters pass the status code, headers and success flag straight
 * through.
 */
package app.api.errors;

import java.io.IOException;

import okhttp3.Headers;

import retrofit2.Response;

public class CachedContentWrapper {
    private final Response source;

    private Object cachedValue;
    private String cachedName;

    public CachedContentWrapper(Response source) {
        this.source = source;
    }

    public Object getCachedValue() {
        if(cachedValue == null) {
            cachedValue = source.body();
        }

        return cachedValue;
    }

    public int getSize() {
        return source.code();
    }

    /**
     * The error body's text; a successful response has none.
     */
    public String getCachedName() throws IOException {
        // Caching matters here because an OkHttp body's string() consumes the stream, so a second
        // read would fail.
        if(cachedName == null && source.errorBody() != null) {
            cachedName = source.errorBody().string();
        }

        return cachedName;
    }

    public Headers getItem() {
        return source.headers();
    }

    public boolean isAvailable() {
        return source.isSuccessful();
    }
}
