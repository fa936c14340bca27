package com.facebook.wearable.connectivity.iolinks;

import com.facebook.wearable.connectivity.wifi.api.WifiType;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Receive and transmit ids are separate, and the stream securer can be replaced after
 * construction.
 */
public abstract class IOLink {
    public abstract UUID getRxId();

    public abstract UUID getTxId();

    public abstract TransportType getType();

    public abstract InputStream getInputStream();

    public abstract OutputStream getOutputStream();

    public abstract IOStream getStream();

    public abstract IOStreamSecurer getStreamSecurer();

    public abstract void setStreamSecurer(IOStreamSecurer iOStreamSecurer);

    public abstract boolean getStreamLinkSwitchingEnabled();

    public abstract String getIpAddress();

    public abstract WifiType getWifiType();

    /**
     * Both transformers can throw SecureConnectionException, so callers must handle it.
     */
    public abstract LinkTransformer getInputTransformer();

    public abstract LinkTransformer getOutputTransformer();
}
