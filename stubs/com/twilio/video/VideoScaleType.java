// Stand-in for the Twilio video SDK (the video service can't be had here): how a video view fits its frames.
package com.twilio.video;

public enum VideoScaleType {
    ASPECT_FIT,
    ASPECT_FILL,
    ASPECT_BALANCED
}
