package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its Builder; get* never returns null, so use has* to detect an unset
 * peer.
 */
public interface TunnelingStateOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * Destination of the tunnel.
     * </pre>
     */
    boolean hasDst();
    /**
     * <pre>
     * Destination of the tunnel.
     * </pre>
     */
    PeerDescriptor getDst();

    /**
     * <pre>
     * Source of the tunnel
     * </pre>
     */
    boolean hasSrc();
    /**
     * <pre>
     * Source of the tunnel
     * </pre>
     */
    PeerDescriptor getSrc();
}
