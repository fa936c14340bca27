// Facade: minified okio.BufferedSink, handing on to the real sink.
package kq;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSink;

public final class f_2 implements Closeable {
    public final BufferedSink sink;

    public f_2(BufferedSink sink) {
        this.sink = sink;
    }

    /** writeDecimalLong */
    public f_2 Y(long value) throws IOException {
        sink.writeDecimalLong(value);
        return this;
    }

    /** writeUtf8 */
    public f_2 C(String text) throws IOException {
        sink.writeUtf8(text);
        return this;
    }

    public f_2 writeByte(int b) throws IOException {
        sink.writeByte(b);
        return this;
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
