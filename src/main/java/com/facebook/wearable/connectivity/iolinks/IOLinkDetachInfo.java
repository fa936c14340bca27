/*
 * Immutable pair of input and output detach info, fixed at construction with no null checks, so
 * either getter may return null.
 */
package com.facebook.wearable.connectivity.iolinks;

public final class IOLinkDetachInfo {
    private final IOLinkInputDetachInfo input;
    private final IOLinkOutputDetachInfo output;

    public IOLinkDetachInfo(IOLinkInputDetachInfo input, IOLinkOutputDetachInfo output) {
        this.input = input;
        this.output = output;
    }

    public final IOLinkInputDetachInfo getInput() {
        return this.input;
    }

    public final IOLinkOutputDetachInfo getOutput() {
        return this.output;
    }
}
