/*
 * Builds typed streams of remote video, audio and data tracks from one upstream of TrackEvent
 * values. Each method filters by event class, casts, drops events whose track is null, and then
 * unwraps the track.
 */
package app.video

import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteVideoTrack
import io.reactivex.rxjava3.core.Observable

// Splits one shared stream of remote track events into per-kind streams of non-null tracks.
class RemoteTrackStreams(baseObservable: Observable<TrackEvent>) {

    /**
     * Because of share(), subscribing to several of these streams opens only one subscription to
     * baseObservable. It resubscribes after every subscriber has left.
     */
    private val shared = baseObservable.share()

    sealed class TrackEvent {
        class VideoTrackEvent(val track: RemoteVideoTrack?) : TrackEvent()
        class AudioTrackEvent(val track: RemoteAudioTrack?) : TrackEvent()
        class DataTrackEvent(val track: RemoteDataTrack?) : TrackEvent()
        // level is private and no method below reads this event, so every stream filters it out.
        class NetworkQualityEvent(private val level: NetworkQualityLevel) : TrackEvent()
    }

    /**
     * For example, the events Video(null), Video(t1), Audio(a1) yield only t1 here. The null check
     * removes Video(null) before !! could throw.
     */
    fun videoTracks(): Observable<RemoteVideoTrack> = shared
            .filter { it is TrackEvent.VideoTrackEvent }
            .map { it as TrackEvent.VideoTrackEvent }
            .filter { it.track != null }
            .map { it.track!! }

    fun audioTracks(): Observable<RemoteAudioTrack> = shared
            .filter { it is TrackEvent.AudioTrackEvent }
            .map { it as TrackEvent.AudioTrackEvent }
            .filter { it.track != null }
            .map { it.track!! }

    fun dataTracks(): Observable<RemoteDataTrack> = shared
            .filter { it is TrackEvent.DataTrackEvent }
            .map { it as TrackEvent.DataTrackEvent }
            .filter { it.track != null }
            .map { it.track!! }
}
