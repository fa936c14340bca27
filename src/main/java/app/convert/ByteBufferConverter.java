package app.convert;

import java.nio.ByteBuffer;

import p9.j_2;

/** Converts [ByteArray] to [ByteBuffer]. */
public final class ByteBufferConverter implements Converter {
    @Override
    public Object convert(Object src, j_2 context) {
        return toByteBuffer((byte[]) src, context);
    }

    public ByteBuffer toByteBuffer(byte[] src, j_2 context) {
        // Wraps without copying, so later writes to src show through the buffer and the reverse.
        return ByteBuffer.wrap(src);
    }
}
