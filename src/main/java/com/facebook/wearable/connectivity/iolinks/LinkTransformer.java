/*
 * Maps one ByteBuffer to another; implementations may fail with SecureConnectionException instead
 * of returning.
 */
package com.facebook.wearable.connectivity.iolinks;

import com.facebook.wearable.connectivity.iolinks.secure.SecureConnectionException;

import java.nio.ByteBuffer;

public interface LinkTransformer {
    ByteBuffer transform(ByteBuffer buffer) throws SecureConnectionException;
}
