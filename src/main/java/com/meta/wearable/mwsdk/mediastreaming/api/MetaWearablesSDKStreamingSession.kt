/*
 * Wraps one device's media streaming behind a single session object whose every method forwards
 * straight to an EventCoordinator and returns whatever that call returns. Listeners, stream and
 * capture toggles, custom audio, photo and video formats and the rendering surface are passed
 * through as registrations. Connect, disconnect, photo capture and streaming start and stop are
 * sent as state events, while terminate goes to the coordinator directly. The session keeps no
 * state of its own beyond the coordinator.
 */
package com.meta.wearable.mwsdk.mediastreaming.api

import android.content.Context
import android.view.Surface

import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.mediastreaming.codec.types.AudioFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.PhotoFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat
import com.meta.wearable.mwsdk.mediastreaming.coordinator.MediaStreamingEventCoordinator
import com.meta.wearable.mwsdk.mediastreaming.coordinator.intf.EventCoordinator
import com.meta.wearable.mwsdk.mediastreaming.events.StateFlowEvent
import com.meta.wearable.mwsdk.mediastreaming.events.StreamingStateFlowEvent
import com.meta.wearable.mwsdk.mediastreaming.listeners.EventListener

class MetaWearablesSDKStreamingSession(
    context: Context,
    device: Device,
    private val eventCoordinator: EventCoordinator = MediaStreamingEventCoordinator(context, device),
) {

    fun addEventListener(listener: EventListener) = eventCoordinator.registerEventListener(listener)
    fun audioStreamingEnabled(enabled: Boolean) = eventCoordinator.registerAudioStreamingEnabled(enabled)
    /**
     * Photo capture and streaming start and stop send StreamingStateFlowEvent objects, while the
     * connection calls below send the StateFlowEvent singletons through INSTANCE.
     */
    fun capturePhoto() = eventCoordinator.sendEvent(StreamingStateFlowEvent.CapturePhoto)
    fun connect() = eventCoordinator.sendEvent(StateFlowEvent.StartConnection.INSTANCE)
    fun disconnect() = eventCoordinator.sendEvent(StateFlowEvent.StartDisconnect.INSTANCE)
    fun photoCaptureEnabled(enabled: Boolean) = eventCoordinator.registerPhotoCaptureEnabled(enabled)
    fun receiveDecodedAudio(enabled: Boolean) = eventCoordinator.registerToReceiveDecodedAudio(enabled)
    fun receiveDecodedVideo(enabled: Boolean) = eventCoordinator.registerToReceiveDecodedVideo(enabled)
    fun receiveEncodedAudio(enabled: Boolean) = eventCoordinator.registerToReceiveEncodedAudio(enabled)
    fun receiveEncodedVideo(enabled: Boolean) = eventCoordinator.registerToReceiveEncodedVideo(enabled)
    fun setAudioFormat(audioFormat: AudioFormat) = eventCoordinator.registerCustomAudioFormat(audioFormat)
    fun setPhotoFormat(photoFormat: PhotoFormat) = eventCoordinator.registerCustomPhotoFormat(photoFormat)
    fun setRenderingSurface(surface: Surface) = eventCoordinator.registerRenderingSurface(surface)
    fun setVideoFormat(videoFormat: VideoFormat) = eventCoordinator.registerCustomVideoFormat(videoFormat)
    fun startStreaming() = eventCoordinator.sendEvent(StreamingStateFlowEvent.StartStreaming)
    fun stopStreaming() = eventCoordinator.sendEvent(StreamingStateFlowEvent.StopStreaming)
    /**
     * Unlike disconnect, terminate sends no event and calls the coordinator's own terminate.
     */
    fun terminate() = eventCoordinator.terminate()
    fun videoStreamingEnabled(enabled: Boolean) = eventCoordinator.registerVideoStreamingEnabled(enabled)
}
