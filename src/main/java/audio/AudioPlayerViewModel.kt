/*
 * Drives one audio row through RxJava subjects: toggle creates and prepares a MediaPlayer
 * asynchronously, the prepared listener starts it, and a half-second ticker feeds the position
 * while it plays. Flags, duration and position are BehaviorSubjects, so a late view gets the
 * latest value. Failures release the player and emit ERROR once.
 */
package audio

import android.media.AudioAttributes
import android.media.MediaPlayer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import playback.PlaybackState

/**
 * Plays one audio file from [audioUrl] with the platform's MediaPlayer. Nothing is loaded until the
 * first [Controls.toggle]; positions and durations are in milliseconds.
 */
class AudioPlayerViewModel(private val audioUrl: String) {

    interface Streams {
        fun isPlaying(): a9.g_2<Boolean>
        fun isLoading(): a9.g_2<Boolean>
        fun durationText(): a9.g_2<String>
        fun positionText(): a9.g_2<String>
        fun maxProgress(): a9.g_2<Int>
        fun progress(): a9.g_2<Int>
        fun viewState(): a9.g_2<PlaybackState>
    }

    interface Controls {
        fun toggle()
        fun seekTo(position: Int)
    }

    /**
     * Null before the first toggle and after release; prepared turns true only in the prepared
     * listener, so a player can exist yet not be playable.
     */
    private var player: MediaPlayer? = null
    private var prepared = false
    private var ticker: Disposable? = null

    private val playing = BehaviorSubject.createDefault(false)
    private val loading = BehaviorSubject.createDefault(false)
    private val duration = BehaviorSubject.createDefault(0)
    private val position = BehaviorSubject.createDefault(0)
    private val states = PublishSubject.create<PlaybackState>()

    val streams: Streams = object : Streams {
        override fun isPlaying() = a9.g_2.of(playing.distinctUntilChanged())
        override fun isLoading() = a9.g_2.of(loading.distinctUntilChanged())
        override fun durationText() = a9.g_2.of(duration.map(::formatTime))
        override fun positionText() = a9.g_2.of(position.map(::formatTime))
        override fun maxProgress() = a9.g_2.of(duration)
        override fun progress() = a9.g_2.of(position)
        override fun viewState() = a9.g_2.of(states)
    }

    private val controls = object : Controls {
        override fun toggle() {
            val current = player
            when {
                current == null -> prepare()
                // The player is still preparing; taps are dropped, since the prepared listener
                // starts playback itself.
                !prepared -> Unit
                current.isPlaying -> pause()
                else -> start()
            }
        }

        override fun seekTo(position: Int) {
            // The seek bar reports back the progress set from this model; only a new position seeks.
            if (!prepared || position == this@AudioPlayerViewModel.position.value) return
            player?.seekTo(position)
            // Pushed at once so the seek bar and text follow without waiting for the next tick.
            this@AudioPlayerViewModel.position.onNext(position)
        }
    }

    fun controls(): Controls = controls

    /** Pauses and rewinds; the next toggle plays from the start. */
    fun stop() {
        if (!prepared) return
        pause()
        player?.seekTo(0)
        position.onNext(0)
    }

    /**
     * Only the flags reset; duration and position keep their last values, and a later toggle
     * builds a new player.
     */
    fun release() {
        stopTicker()
        player?.release()
        player = null
        prepared = false
        playing.onNext(false)
        loading.onNext(false)
    }

    private fun prepare() {
        loading.onNext(true)
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        mediaPlayer.setOnPreparedListener {
            prepared = true
            loading.onNext(false)
            // Set only here, so maxProgress and durationText stay at 0 and "0:00" until
            // preparation ends.
            duration.onNext(it.duration)
            start()
        }
        mediaPlayer.setOnCompletionListener {
            stopTicker()
            playing.onNext(false)
            // Only the stream goes back to 0; the player itself is not seeked here.
            position.onNext(0)
        }
        mediaPlayer.setOnErrorListener { _, _, _ ->
            fail()
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            true
        }
        try {
            mediaPlayer.setDataSource(audioUrl)
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            // A bad address fails here, before any listener runs; fail then drops the half-built
            // player.
            fail()
        } catch (e: IllegalArgumentException) {
            fail()
        }
    }

    private fun fail() {
        release()
        states.onNext(PlaybackState.ERROR)
    }

    private fun start() {
        val current = player ?: return
        current.start()
        playing.onNext(true)
        stopTicker()
        // Ticks every 500 ms on the main thread and reads the player field each time, so it goes
        // quiet once release nulls it.
        ticker = Observable.interval(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { player?.let { position.onNext(it.currentPosition) } }
    }

    private fun pause() {
        val current = player ?: return
        if (current.isPlaying) current.pause()
        stopTicker()
        playing.onNext(false)
        position.onNext(current.currentPosition)
    }

    private fun stopTicker() {
        ticker?.dispose()
        ticker = null
    }

    private fun formatTime(millis: Int): String {
        // Integer division drops the milliseconds: 125999 ms is 125 s, shown as "2:05"; minutes
        // are not capped, so 3725000 ms reads "62:05".
        val seconds = millis / 1000
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }
}
