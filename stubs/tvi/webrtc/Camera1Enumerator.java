// Stand-in for the WebRTC classes bundled with the video SDK (no camera here): the cameras of this machine, one back camera.
package tvi.webrtc;

public class Camera1Enumerator {
    public Camera1Enumerator() {}


    public String[] getDeviceNames() { return new String[] {"0"}; }

    public boolean isFrontFacing(String deviceName) { return false; }

    public boolean isBackFacing(String deviceName) { return "0".equals(deviceName); }
}
