// Stand-in for the Twilio video SDK (the video service can't be had here): an error of the in-process room.
package com.twilio.video;

public class TwilioException extends Exception {
    private final int code;

    public TwilioException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() { return code; }
}
