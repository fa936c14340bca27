// Stand-in for the WebRTC classes bundled with the video SDK (no camera or native video here): what a camera tells its observer.
package tvi.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);
    void onCapturerStopped();
    void onFrameCaptured(VideoFrame frame);
}
