// Stand-in for the Twilio video SDK (the video service can't be had here): a data track whose messages reach the other members of the in-process room.
package com.twilio.video;

import android.content.Context;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class LocalDataTrack {
    private final List<RemoteDataTrack> receivers = new ArrayList<>();
    private boolean released;

    public static LocalDataTrack create(Context context) { return new LocalDataTrack(); }

    void addReceiver(RemoteDataTrack receiver) { receivers.add(receiver); }

    /** Each member gets its own copy of the bytes, on the main thread. */
    public void send(ByteBuffer messageBuffer) {
        if (released) return;
        ByteBuffer copy = messageBuffer.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        for (RemoteDataTrack receiver : new ArrayList<>(receivers)) {
            Room.MAIN.post(() -> receiver.deliver(ByteBuffer.wrap(bytes.clone())));
        }
    }

    public void send(String message) {
        if (released) return;
        for (RemoteDataTrack receiver : new ArrayList<>(receivers)) Room.MAIN.post(() -> receiver.deliver(message));
    }

    public void release() {
        released = true;
        receivers.clear();
    }
}
