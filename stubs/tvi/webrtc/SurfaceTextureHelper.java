// Stand-in for the WebRTC classes bundled with the video SDK (no camera or native video here): the capture thread's texture helper, which frames from a file do not need.
package tvi.webrtc;

public class SurfaceTextureHelper {
}
