package app.device;

import ro.l_2;

public interface Transmitter {
    public void send(byte[] data);

    /**
     * Takes the same listener type as DeviceStore.setListener.
     */
    public void setListener(l_2 dataListener);
}
