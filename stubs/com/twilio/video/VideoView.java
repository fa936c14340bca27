// Stand-in for the Twilio video SDK (the video service can't be had here): a view that shows a track's frames (it keeps the latest frame's size; nothing is rendered).
package com.twilio.video;

import android.content.Context;
import android.view.View;

public class VideoView extends View {
    private VideoScaleType scaleType = VideoScaleType.ASPECT_FIT;
    private volatile int frameWidth;
    private volatile int frameHeight;

    public VideoView(Context context) {
        super(context);
    }

    public void setVideoScaleType(VideoScaleType scaleType) { this.scaleType = scaleType; }

    public VideoScaleType getVideoScaleType() { return scaleType; }

    /** The size of the latest frame shown, 0 before the first. */
    public int getFrameWidth() { return frameWidth; }

    public int getFrameHeight() { return frameHeight; }

    void onFrame(tvi.webrtc.VideoFrame frame) {
        frameWidth = frame.getRotatedWidth();
        frameHeight = frame.getRotatedHeight();
        postInvalidate();
    }
}
