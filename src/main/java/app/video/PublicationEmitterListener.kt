/*
 * Forwards four LocalParticipant callbacks to an RxJava emitter as TrackEvent values: audio, data
 * and video publications, and network quality changes. The localParticipant argument is dropped,
 * so subscribers receive only the publication or the level. bindTrackEmitter creates one instance
 * per emitter and registers it with addListener. Callbacks not overridden here emit nothing from
 * this class.
 */
package app.video

import com.twilio.video.LocalAudioTrackPublication
import com.twilio.video.LocalDataTrackPublication
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrackPublication
import com.twilio.video.NetworkQualityLevel
import io.reactivex.rxjava3.core.ObservableEmitter
import app.video.LocalTrackPublisher.TrackEvent

class PublicationEmitterListener(private val emitter: ObservableEmitter<TrackEvent>) : LocalParticipantListener {
    override fun onAudioTrackPublished(localParticipant: LocalParticipant, localAudioTrackPublication: LocalAudioTrackPublication) {
        // onNext goes to the single emitter owned by this instance, with no disposal check in this
        // method.
        emitter.onNext(TrackEvent.AudioPublished(localAudioTrackPublication))
    }

    override fun onDataTrackPublished(localParticipant: LocalParticipant, localDataTrackPublication: LocalDataTrackPublication) {
        emitter.onNext(TrackEvent.DataPublished(localDataTrackPublication))
    }

    override fun onNetworkQualityLevelChanged(localParticipant: LocalParticipant, networkQualityLevel: NetworkQualityLevel) {
        emitter.onNext(TrackEvent.NetworkQualityChanged(networkQualityLevel))
    }

    override fun onVideoTrackPublished(localParticipant: LocalParticipant, localVideoTrackPublication: LocalVideoTrackPublication) {
        emitter.onNext(TrackEvent.VideoPublished(localVideoTrackPublication))
    }
}
