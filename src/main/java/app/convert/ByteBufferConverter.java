/*
 * Wraps a byte array in a ByteBuffer; convert casts src to byte[] and ignores the Options.
 */
package app.convert;

import java.nio.ByteBuffer;

import coil.request.Options;

/** Converts [ByteArray] to [ByteBuffer]. */
public final class ByteBufferConverter implements Converter {
    @Override
    public Object convert(Object src, Options context) {
        return toByteBuffer((byte[]) src, context);
    }

    public ByteBuffer toByteBuffer(byte[] src, Options context) {
        // No copy is made, so the buffer shares its bytes with src.
        return ByteBuffer.wrap(src);
    }
}
