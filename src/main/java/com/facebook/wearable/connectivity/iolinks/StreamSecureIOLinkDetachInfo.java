/*
 * Immutable holder pairing stream-secure input and output detach info, both set once in the
 * constructor and only read through getters.
 */
package com.facebook.wearable.connectivity.iolinks;

public final class StreamSecureIOLinkDetachInfo {
    private final StreamSecureIOLinkInputDetachInfo input;
    private final StreamSecureIOLinkOutputDetachInfo output;

    /**
     * Neither argument is checked, so a null passed here comes back unchanged from the matching
     * getter.
     */
    public StreamSecureIOLinkDetachInfo(StreamSecureIOLinkInputDetachInfo input, StreamSecureIOLinkOutputDetachInfo output) {
        this.input = input;
        this.output = output;
    }

    public final StreamSecureIOLinkInputDetachInfo getInput() {
        return this.input;
    }

    public final StreamSecureIOLinkOutputDetachInfo getOutput() {
        return this.output;
    }
}
