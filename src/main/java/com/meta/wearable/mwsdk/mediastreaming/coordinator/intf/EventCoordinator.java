/*
 * Contract for a coordinator that gathers streaming settings and listeners and then takes in
 * events. Callers switch audio streaming, video streaming and photo capture on or off, supply
 * custom audio, video and photo formats and a rendering Surface, and choose whether to receive
 * encoded or decoded audio and video. registerEventListener adds a listener, sendEvent pushes an
 * Event in, and terminate ends the coordinator; the interface itself fixes no call order.
 */
package com.meta.wearable.mwsdk.mediastreaming.coordinator.intf;

import android.view.Surface;

import com.meta.wearable.mwsdk.mediastreaming.codec.types.AudioFormat;
import com.meta.wearable.mwsdk.mediastreaming.codec.types.PhotoFormat;
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat;
import com.meta.wearable.mwsdk.mediastreaming.events.Event;
import com.meta.wearable.mwsdk.mediastreaming.listeners.EventListener;

public interface EventCoordinator {
    void registerAudioStreamingEnabled(boolean enabled);

    void registerCustomAudioFormat(AudioFormat audioFormat);

    void registerCustomPhotoFormat(PhotoFormat photoFormat);

    void registerCustomVideoFormat(VideoFormat videoFormat);

    void registerEventListener(EventListener eventListener);

    void registerPhotoCaptureEnabled(boolean enabled);

    void registerRenderingSurface(Surface surface);

    void registerToReceiveDecodedAudio(boolean enabled);

    void registerToReceiveDecodedVideo(boolean enabled);

    void registerToReceiveEncodedAudio(boolean enabled);

    void registerToReceiveEncodedVideo(boolean enabled);

    void registerVideoStreamingEnabled(boolean enabled);

    void sendEvent(Event event);

    void terminate();
}
