/*
 * Translates participant callbacks into RemoteTrackStreams.TrackEvent values and hands each to the
 * emitter it was built with: one event per subscribed data, audio or video track and one per
 * network quality change, each carrying only the track or level. Callbacks it does not override
 * keep the defaults of RemoteParticipantListener.
 */
package app.video

import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import jm.h_2
import logging.Logger

class EventForwardingListener(private val emitter: h_2<RemoteTrackStreams.TrackEvent>) : RemoteParticipantListener {

    override fun onDataTrackSubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack) {
        emitter.a(RemoteTrackStreams.TrackEvent.DataTrackEvent(remoteDataTrack))
        // Only data track subscriptions are logged, and the log comes after the event has been
        // handed to the emitter.
        Logger.log("DataConnection: onSubscribed")
    }

    override fun onAudioTrackSubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack) {
        emitter.a(RemoteTrackStreams.TrackEvent.AudioTrackEvent(remoteAudioTrack))
    }

    override fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack) {
        emitter.a(RemoteTrackStreams.TrackEvent.VideoTrackEvent(remoteVideoTrack))
    }

    override fun onNetworkQualityLevelChanged(remoteParticipant: RemoteParticipant, networkQualityLevel: NetworkQualityLevel) {
        emitter.a(RemoteTrackStreams.TrackEvent.NetworkQualityEvent(networkQualityLevel))
    }
}
