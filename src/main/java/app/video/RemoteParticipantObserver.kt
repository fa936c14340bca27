/*
 * Relays four RemoteParticipant callbacks to the RemoteParticipant.Listener entries that
 * notifyEach visits in the WeakMulticastList this class extends. Each override passes notifyEach a
 * lambda, and the lambda calls one private helper with the list element as its last argument. That
 * helper calls the matching method on the listener with the same arguments, unchanged. Because the
 * class is also a RemoteParticipantListener, one instance can be set on a participant and pass
 * each of these events on to many listeners.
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
import app.events.WeakMulticastList

/**
 * Only the four overridden callbacks are relayed. Any other RemoteParticipantListener methods keep
 * whatever behaviour that interface gives them.
 */
class RemoteParticipantObserver : WeakMulticastList<RemoteParticipant.Listener>(), RemoteParticipantListener {
    /**
     * The publication and the track reach each listener exactly as received, once per element that
     * notifyEach supplies.
     */
    override fun onAudioTrackSubscribed(remoteParticipant: RemoteParticipant,
                                        remoteAudioTrackPublication: RemoteAudioTrackPublication,
                                        remoteAudioTrack: RemoteAudioTrack) = notifyEach {
        notifyAudioTrackSubscribed(remoteParticipant, remoteAudioTrackPublication, remoteAudioTrack, it)
    }

    override fun onDataTrackSubscribed(remoteParticipant: RemoteParticipant,
                                       remoteDataTrackPublication: RemoteDataTrackPublication,
                                       remoteDataTrack: RemoteDataTrack) = notifyEach {
        notifyDataTrackSubscribed(remoteParticipant, remoteDataTrackPublication, remoteDataTrack, it)
    }

    /**
     * Network quality carries no track, so only the participant and the level are passed on.
     */
    override fun onNetworkQualityLevelChanged(remoteParticipant: RemoteParticipant,
                                              networkQualityLevel: NetworkQualityLevel) = notifyEach {
        notifyNetworkQualityChanged(remoteParticipant, networkQualityLevel, it)
    }

    override fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant,
                                        remoteVideoTrackPublication: RemoteVideoTrackPublication,
                                        remoteVideoTrack: RemoteVideoTrack) = notifyEach {
        notifyVideoTrackSubscribed(remoteParticipant, remoteVideoTrackPublication, remoteVideoTrack, it)
    }

    /**
     * The helper receives the listener as its last parameter, named it, and returns whatever that
     * listener call returns.
     */
    private fun notifyAudioTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            remoteAudioTrack: RemoteAudioTrack,
            it: RemoteParticipant.Listener) =
            it.onAudioTrackSubscribed(remoteParticipant, remoteAudioTrackPublication, remoteAudioTrack)

    private fun notifyDataTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            remoteDataTrack: RemoteDataTrack,
            it: RemoteParticipant.Listener) =
            it.onDataTrackSubscribed(remoteParticipant, remoteDataTrackPublication, remoteDataTrack)

    private fun notifyNetworkQualityChanged(
            remoteParticipant: RemoteParticipant,
            networkQualityLevel: NetworkQualityLevel,
            it: RemoteParticipant.Listener) =
            it.onNetworkQualityLevelChanged(remoteParticipant, networkQualityLevel)

    /**
     * This follows the same pattern as the audio and data helpers. Relaying a new callback needs
     * both an override above and a helper like this one.
     */
    private fun notifyVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack,
            it: RemoteParticipant.Listener) =
            it.onVideoTrackSubscribed(remoteParticipant, remoteVideoTrackPublication, remoteVideoTrack)
}
