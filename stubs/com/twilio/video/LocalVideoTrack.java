// Stand-in for the Twilio video SDK (the video service can't be had here): a camera track of the in-process room.
package com.twilio.video;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalVideoTrack {
    private static final VideoFormat DEFAULT_FORMAT = new VideoFormat(VideoDimensions.VGA_VIDEO_DIMENSIONS, 15);

    private final VideoCapturer capturer;
    private final String name;
    private final List<VideoView> sinks = new CopyOnWriteArrayList<>();
    private boolean enabled;
    private boolean released;

    LocalVideoTrack(boolean enabled, VideoCapturer capturer, String name) {
        this.enabled = enabled;
        this.capturer = capturer;
        this.name = name;
    }

    /** Starts the capturer at 640x480, 15 frames a second. */
    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer capturer) {
        return create(context, enabled, capturer, DEFAULT_FORMAT, "");
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer capturer, VideoFormat format) {
        return create(context, enabled, capturer, format, "");
    }

    /** Starts the capturer at the format's size and rate; its frames go to the views added with addSink. */
    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer capturer, VideoFormat format, String name) {
        LocalVideoTrack track = new LocalVideoTrack(enabled, capturer, name);
        capturer.initialize(new tvi.webrtc.SurfaceTextureHelper(), context, new tvi.webrtc.CapturerObserver() {
            @Override public void onCapturerStarted(boolean success) {}
            @Override public void onCapturerStopped() {}
            @Override public void onFrameCaptured(tvi.webrtc.VideoFrame frame) {
                if (track.isEnabled()) for (VideoView sink : track.sinks) sink.onFrame(frame);
            }
        });
        capturer.startCapture(format.dimensions.width, format.dimensions.height, format.framerate);
        return track;
    }

    public String getName() { return name; }

    public boolean isEnabled() { return enabled && !released; }

    public void enable(boolean enabled) { this.enabled = enabled; }

    public void addSink(VideoView sink) { sinks.add(sink); }

    public void removeSink(VideoView sink) { sinks.remove(sink); }

    public void release() {
        if (!released) capturer.stopCapture();
        released = true;
        sinks.clear();
    }
}
