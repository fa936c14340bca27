package app.device;

import ro.l_2;

public interface DeviceStore {
    byte[] read(SessionId sessionId);
    
    /**
     * Boxed Integer return; callers should not assume the count is non-null.
     */
    Integer getCount();

    void setRecorder(Recorder recorder);

    void setListener(l_2 dataListener);

    void write(DataType session, byte[] bytes);
}
