// Stand-in for the Twilio video SDK (the video service can't be had here): connects to a room of this process.
package com.twilio.video;

import android.content.Context;

public class Video {
    /**
     * Joins the room of this name in this process; the participant's identity is the access token
     * (the stand-in server hands out tokens that name the caller or responder).
     */
    public static Room connect(Context context, ConnectOptions options, Room.Listener listener) {
        Room room = new Room(options.roomName, options.accessToken, listener);
        room.connect();
        return room;
    }
}
