/*
 * Declares a byte sink that also reports its session and progress.
 */
package app.device;

public interface Recorder {
    void write(byte[] bytes);

    DataType getSession();

    void onProgress(SessionId sessionId, double progress);
}
