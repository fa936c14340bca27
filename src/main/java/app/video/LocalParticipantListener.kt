/*
 * Gives the six publication and publication-failure callbacks of LocalParticipant.Listener an
 * empty Unit default, so an implementer overrides only the events it needs.
 * onNetworkQualityLevelChanged gets no default here, and LocalParticipantEventBridge supplies its
 * own.
 */
package app.video

import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalAudioTrackPublication
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalDataTrackPublication
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.LocalVideoTrackPublication
import com.twilio.video.TwilioException

@Suppress("EmptyFunctionBlock")
interface LocalParticipantListener : LocalParticipant.Listener {

    override fun onAudioTrackPublished(
        localParticipant: LocalParticipant,
        localAudioTrackPublication: LocalAudioTrackPublication
    ) = Unit

    /**
     * A failed publication delivers the track itself plus the TwilioException instead of a
     * publication object. The default here drops that failure silently, so a listener that needs
     * to react to it must override this.
     */
    override fun onAudioTrackPublicationFailed(
        localParticipant: LocalParticipant,
        localAudioTrack: LocalAudioTrack,
        twilioException: TwilioException
    ) = Unit

    override fun onDataTrackPublished(
        localParticipant: LocalParticipant,
        localDataTrackPublication: LocalDataTrackPublication
    ) = Unit

    override fun onDataTrackPublicationFailed(
        localParticipant: LocalParticipant,
        localDataTrack: LocalDataTrack,
        twilioException: TwilioException
    ) = Unit

    override fun onVideoTrackPublished(
        localParticipant: LocalParticipant,
        localVideoTrackPublication: LocalVideoTrackPublication
    ) = Unit

    override fun onVideoTrackPublicationFailed(
        localParticipant: LocalParticipant,
        localVideoTrack: LocalVideoTrack,
        twilioException: TwilioException
    ) = Unit
}
