/*
 * Mirrors an ExoPlayer's playback state as a loading flag, starting at true; release detaches the
 * listener, frees the player and completes the flag's stream.
 */
package video

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import jm.g_2

/** Holds a screen's video player and tells whether it is still loading (buffering) its video. */
class VideoPlayerHolder(val player: ExoPlayer) {
    private val loading = BehaviorSubject.createDefault(true)
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Idle counts as loading along with buffering; ready and ended give false.
            loading.onNext(playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE)
        }
    }

    init {
        player.addListener(listener)
    }

    val loadingState: g_2<Boolean> get() = g_2.of(loading.distinctUntilChanged())

    fun release() {
        player.removeListener(listener)
        player.release()
        loading.onComplete()
    }
}
