// Stand-in for the Twilio video SDK (the video service can't be had here): a capture size with its frame rate.
package com.twilio.video;

public class VideoFormat {
    public final VideoDimensions dimensions;
    public final int framerate;

    public VideoFormat(VideoDimensions dimensions, int framerate) {
        this.dimensions = dimensions;
        this.framerate = framerate;
    }
}
