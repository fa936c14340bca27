// Stand-in for the Twilio video SDK (the video service can't be had here): a microphone track that carries no sound.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {
    private boolean enabled;
    private boolean released;

    LocalAudioTrack(boolean enabled) { this.enabled = enabled; }

    public static LocalAudioTrack create(Context context, boolean enabled) { return new LocalAudioTrack(enabled); }

    public boolean isEnabled() { return enabled && !released; }

    public void enable(boolean enabled) { this.enabled = enabled; }

    public void release() { released = true; }
}
