/*
 * Wraps a non-null byte array as a Glide Resource; its size is the array length and recycling does
 * nothing.
 */
package app.buffer;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayWrapper implements Resource {
    private final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        // A null array fails here at construction, so get and getSize never need their own null
        // checks.
        this.bytes = (byte[]) Preconditions.checkNotNull(bytes);
    }

    @Override
    public void recycle() {
    }

    @Override
    public Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }
}
