/*
 * Fans local participant events out to the LocalParticipant.Listener objects held by the
 * WeakMulticastList base. Because the bridge is also a LocalParticipantListener, it can be
 * registered anywhere one LocalParticipant.Listener is expected. Each of its four overrides gives
 * notifyEach a lambda that repeats the same call, with the same arguments, on the listener it is
 * handed. Publication-failure callbacks are not overridden, so they fall through to the empty
 * defaults of LocalParticipantListener and reach no listener.
 */
package app.video

import app.events.WeakMulticastList
import com.twilio.video.LocalAudioTrackPublication
import com.twilio.video.LocalDataTrackPublication
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrackPublication
import com.twilio.video.NetworkQualityLevel

class LocalParticipantEventBridge : WeakMulticastList<LocalParticipant.Listener>(), LocalParticipantListener {

    override fun onAudioTrackPublished(
        localParticipant: LocalParticipant,
        localAudioTrackPublication: LocalAudioTrackPublication
    ) = notifyEach {
        it.onAudioTrackPublished(localParticipant, localAudioTrackPublication)
    }

    override fun onDataTrackPublished(localParticipant: LocalParticipant,
                                      localDataTrackPublication: LocalDataTrackPublication) = notifyEach {
        it.onDataTrackPublished(localParticipant, localDataTrackPublication)
    }

    /**
     * Unlike the other three forwarded events, this one has no empty default in
     * LocalParticipantListener.
     */
    override fun onNetworkQualityLevelChanged(
        localParticipant: LocalParticipant,
        networkQualityLevel: NetworkQualityLevel
    ) = notifyEach {
        it.onNetworkQualityLevelChanged(localParticipant, networkQualityLevel)
    }

    override fun onVideoTrackPublished(
        localParticipant: LocalParticipant,
        localVideoTrackPublication: LocalVideoTrackPublication
    ) = notifyEach {
        it.onVideoTrackPublished(localParticipant, localVideoTrackPublication)
    }
}
