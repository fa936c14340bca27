/*
 * Tests AudioPlayerView inside a bare Activity, with Robolectric's ShadowMediaPlayer given media
 * info or an exception for each URL. player binds the URL with an observer that records every
 * Boolean the view emits, so the list holds the playing states in order. In the first test the
 * first press must emit false then true and the second press false, with the content description
 * and duration label following. In the second test a load failure must show stateView and hide the
 * button.
 */
package com.dradario.ui.userstories

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dradario.dradario.R
import com.dradario.ui.userstories.view.AudioPlayerView
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The story's audio row: play loads and starts the audio, a second press pauses, a bad file shows its state. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerViewTest {
    /**
     * Runs everything posted to the main looper, so clicks and player callbacks take effect before
     * the checks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun player(url: String, playing: MutableList<Boolean>): AudioPlayerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = AudioPlayerView(activity, null)
        activity.setContentView(view)
        // Only onNext is recorded; subscription, errors and completion are ignored.
        view.bindAudio(url, object : a9.m_2<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: Boolean) { playing += t }
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
        // Idled so that anything bindAudio posts runs before the test clicks.
        idle()
        return view
    }

    @Test
    fun playsAndPausesTheStory() {
        val url = "https://stories.example/audio/1.mp3"
        // 65_000 ms registered for the URL shows as 1:05 on the duration label: 65 s is one minute
        // and five seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(65_000, 0))
        val playing = mutableListOf<Boolean>()
        val view = player(url, playing)
        val button = view.findViewById<View>(R.id.playPauseButton)!!

        button.performClick()
        idle()
        // The first press emits false before true.
        assertEquals(listOf(false, true), playing)
        assertEquals("Pause", button.contentDescription)
        assertEquals("1:05", view.findViewById<TextView>(R.id.durationTextView)!!.text.toString())

        button.performClick()
        idle()
        // The second press appends one false, and the button label flips back to Play.
        assertEquals(listOf(false, true, false), playing)
        assertEquals("Play", button.contentDescription)
    }

    @Test
    fun audioThatCannotLoadShowsItsState() {
        val url = "https://stories.example/audio/missing.mp3"
        // Registered for the URL, so loading it throws.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), IOException("not found"))
        val view = player(url, mutableListOf())

        view.findViewById<View>(R.id.playPauseButton)!!.performClick()
        idle()
        // The failed load swaps the button for the state view.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.stateView)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.playPauseButton)!!.visibility)
    }
}
