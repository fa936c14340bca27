package app.room

import android.view.View
import app.api.ApiError
import app.api.VideoSource
import video.network.NetworkQuality
import app.option.Option
import com.twilio.video.VideoView
import io.reactivex.rxjava3.core.Observable

/**
 * A call's video room as the call screen drives it (RoomVideoController): connecting, the local
 * and remote video, the local audio, the network quality, the errors and the release of the
 * tracks.
 */
interface VideoRoomStates {
    fun connect(): Observable<Unit>

    fun errors(): Observable<ApiError>

    fun networkQuality(): Observable<NetworkQuality>

    suspend fun setVideoSource(source: VideoSource, force: Boolean)

    fun getVideoSource(): VideoSource

    fun localVideoViews(): Observable<Option<VideoView>>

    fun remoteVideoViews(): Observable<View>

    fun remoteTorchAvailable(): Observable<Boolean>

    fun publishLocalVideo(): Observable<Unit>

    fun localAudioPublisher(): Observable<Unit>

    fun muteLocalParticipant(): Observable<Unit>

    fun releaseTracks(): Observable<Unit>

    fun releaseFrameCapturer()
}
