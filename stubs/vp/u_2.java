// Facade: minified okhttp3.Headers and its Builder, handing on to the real classes.
package vp;

import okhttp3.Headers;

public final class u_2 {
    final Headers headers;

    u_2(Headers headers) {
        this.headers = headers;
    }

    /** get(name) */
    public String f(String name) {
        return headers.get(name);
    }

    public int size() {
        return headers.size();
    }

    /** name(index) */
    public String h(int index) {
        return headers.name(index);
    }

    /** value(index) */
    public String n(int index) {
        return headers.value(index);
    }

    @Override
    public String toString() {
        return headers.toString();
    }

    /** Facade: minified okhttp3.Headers.Builder. */
    public static final class a_2 {
        private final Headers.Builder builder = new Headers.Builder();

        /** Internal.addHeaderLenient: a header line as read from a cache file ("Name: value"). */
        public a_2 addHeaderLine(String line) {
            okhttp3.internal.Internal.addHeaderLenient(builder, line);
            return this;
        }

        /** build */
        public u_2 f() {
            return new u_2(builder.build());
        }
    }
}
