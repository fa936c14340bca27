/*
 * Declares byte-payload storage with reads, writes, a count, a recorder hook and a result
 * listener.
 */
package app.device;

import kotlin.jvm.functions.Function1;

public interface DeviceStore {
    byte[] read(SessionId sessionId);
    
    Integer getCount();

    void setRecorder(Recorder recorder);

    void setListener(Function1<kotlin.Result<Integer>, kotlin.Unit> dataListener);

    void write(DataType session, byte[] bytes);
}
