// Stand-in for the Twilio video SDK (the video service can't be had here): a source of camera frames.
package com.twilio.video;

public interface VideoCapturer {
}
