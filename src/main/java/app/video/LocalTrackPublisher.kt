/*
 * Publishes local audio, video and data tracks through a Twilio LocalParticipant and reports the
 * results from one shared TrackEvent source supplied at construction. The typed accessors pick one
 * event subtype each from that source. Each publish method pairs the Boolean result of
 * participant.publishTrack with the accessor for its kind, matching publications to the requested
 * track with ==. A publication therefore reaches the caller only when a matching event comes
 * through the shared source.
 */
package app.video

import android.content.Context

import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalAudioTrackPublication
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalDataTrackPublication
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.LocalVideoTrackPublication
import com.twilio.video.NetworkQualityLevel

import jm.g_2

class LocalTrackPublisher(
    private val context: Context,
    private val participant: LocalParticipant,
    baseObservable: g_2<TrackEvent>
) {
    /**
     * All four typed accessors read this one field, so they share whatever the constructor was
     * given.
     */
    private val events: g_2<TrackEvent> =
        baseObservable.F0()

    /**
     * The publication fields are nullable and the accessors check them before reading;
     * qualityLevel is non-null and is read unchecked.
     */
    sealed class TrackEvent {
        class AudioPublished(val publication: LocalAudioTrackPublication?) : TrackEvent()
        class VideoPublished(val publication: LocalVideoTrackPublication?) : TrackEvent()

        class DataPublished(val publication: LocalDataTrackPublication?) : TrackEvent()

        class NetworkQualityChanged(val qualityLevel: NetworkQualityLevel) : TrackEvent()
    }

    /**
     * The lambdas test for AudioPublished, cast to it, check that publication is non-null, then
     * return it. The cast cannot fail because it follows the type test.
     */
    fun audioPublications(): g_2<LocalAudioTrackPublication> {
        return events.W { it is TrackEvent.AudioPublished }
            .m0 { it as TrackEvent.AudioPublished }
            .W { it.publication != null }
            .m0 { it.publication }

    }

    fun dataPublications(): g_2<LocalDataTrackPublication> {
        return events.W { it is TrackEvent.DataPublished }
            .m0 { it as TrackEvent.DataPublished }
            .W { it.publication != null }
            .m0 { it.publication }
    }

    fun videoPublications(): g_2<LocalVideoTrackPublication> {
        return events.W { it is TrackEvent.VideoPublished }
            .m0 { it as TrackEvent.VideoPublished }
            .W { it.publication != null }
            .m0 { it.publication }
    }

    /**
     * There is no null step here because qualityLevel has a non-null type.
     */
    fun networkQualities(): g_2<NetworkQualityLevel> {
        return events.W { it is TrackEvent.NetworkQualityChanged }
            .m0 { it as TrackEvent.NetworkQualityChanged }
            .m0 { it.qualityLevel }
    }

    // Emits the track's publication once it arrives; the publish call itself only signals failure.
    fun publishVideoTrack(videoTrack: LocalVideoTrack): g_2<LocalVideoTrackPublication> {
        // The lambda builds publishCompleted from the Boolean that publishTrack returns. It also
        // builds the video publications for this exact track, and passes both to p0.
        return g_2.j0(videoTrack)
            .Y { localVideoTrack ->
                val publishCompleted =
                    g_2.C { g_2.j0(participant.publishTrack(localVideoTrack)) }
                        .Y { result ->
                            if (result) {
                                // publishTrack returned true: this branch carries no value, so any
                                // publication must come from the matched events.
                                g_2.T<LocalVideoTrackPublication>()
                            } else {
                                // publishTrack returned false: this branch carries an Exception
                                // with a fixed message.
                                g_2.U<LocalVideoTrackPublication>(Exception("Not able to publish video track"))
                            }
                        }
                // The lambda rejects publications whose localVideoTrack is not == to the requested
                // track, so other video tracks on the same participant are not matched.
                g_2.p0(videoPublications().W { it.localVideoTrack == localVideoTrack }, publishCompleted)
            }
    }

    // Emits the track's publication once it arrives; the publish call itself only signals failure.
    fun publishAudioTrack(audioTrack: LocalAudioTrack): g_2<LocalAudioTrackPublication> {
        // This has the same shape as publishVideoTrack, matched against audio publications.
        return g_2.j0(audioTrack)
            .Y { localAudioTrack ->
                val publishCompleted =
                    g_2.C { g_2.j0(participant.publishTrack(localAudioTrack)) }
                        .Y { result ->
                            if (result) {
                                g_2.T<LocalAudioTrackPublication>()
                            } else {
                                g_2.U<LocalAudioTrackPublication>(Exception("Not able to publish audio track"))
                            }
                        }
                // The lambda keeps only the publications of this audio track instance.
                g_2.p0(audioPublications().W { it.localAudioTrack == localAudioTrack }, publishCompleted)
            }
    }

    // Emits the track's publication once it arrives; the publish call itself only signals failure.
    fun publishDataTrack(dataTrack: LocalDataTrack): g_2<LocalDataTrackPublication> {
        // This has the same shape as publishVideoTrack, matched against data publications.
        return g_2.j0(dataTrack)
            .Y { localDataTrack ->
                val publishCompleted =
                    g_2.C { g_2.j0(participant.publishTrack(localDataTrack)) }
                        .Y { result ->
                            if (result) {
                                g_2.T<LocalDataTrackPublication>()
                            } else {
                                g_2.U<LocalDataTrackPublication>(Exception("Not able to publish video track"))
                            }
                        }
                g_2.p0(dataPublications().W { it.localDataTrack == localDataTrack }, publishCompleted)
            }
    }

    /**
     * LocalAudioTrack.create runs when this method is called, since it is an argument to j0. The
     * value true is the enabled flag. The created track then goes to publishAudioTrack.
     */
    fun publishNewAudioTrack(): g_2<LocalAudioTrackPublication> {
        return g_2.j0(
            LocalAudioTrack.create(
                context,
                true
            )
        )
            .Y { audioTrack ->
                publishAudioTrack(audioTrack)
            }
    }
}
