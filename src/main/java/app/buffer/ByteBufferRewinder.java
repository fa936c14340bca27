/*
 * Adapts a ByteBuffer to Glide's e_2 so that each call to a hands back the same buffer rewound to
 * its start, letting the data be read again from the first byte. The nested Factory reports
 * ByteBuffer as its data class and builds one rewinder per buffer it is given.
 */
package app.buffer;

import com.bumptech.glide.load.data.e_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements e_2 {
    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void b() {
    }

    /**
     * Moves position back to 0 before returning, so a reader that already consumed the buffer
     * starts over from the first byte.
     */
    @Override
    public ByteBuffer a() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static class Factory implements e_2.a_2 {
        @Override
        public Class a() {
            return ByteBuffer.class;
        }

        @Override
        public e_2 b(Object data) {
            // The cast is unchecked, so an argument that is not a ByteBuffer throws
            // ClassCastException here.
            return this.buildFromBuffer((ByteBuffer)data);
        }

        public e_2 buildFromBuffer(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
