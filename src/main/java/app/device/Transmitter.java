/*
 * Declares sending byte arrays and registering a listener that receives byte arrays.
 */
package app.device;

import kotlin.jvm.functions.Function1;

public interface Transmitter {
    public void send(byte[] data);

    public void setListener(Function1<byte[], kotlin.Unit> dataListener);
}
