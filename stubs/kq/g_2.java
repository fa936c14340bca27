// Facade: minified okio.BufferedSource, handing on to the real source.
package kq;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import okio.BufferedSource;

public final class g_2 implements Closeable {
    public final BufferedSource source;

    public g_2(BufferedSource source) {
        this.source = source;
    }

    /** readUtf8LineStrict */
    public String K() throws IOException {
        return source.readUtf8LineStrict();
    }

    public g_2 peek() {
        return new g_2(source.peek());
    }

    /** inputStream */
    public InputStream w0() {
        return source.inputStream();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
