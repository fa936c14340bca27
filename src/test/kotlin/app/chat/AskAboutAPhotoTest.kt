/*
 * Runs the blind user's main screen with camera permission granted, switches the bottom bar to the
 * AI tab and takes a photo there. The path goes from the camera the tab binds, through the capture
 * button, to the chat gateway started beside the backend. The answer comes back as text that the
 * tab shows and that text-to-speech speaks. Speech is made usable by declaring the device's locale
 * available and by completing the engine's initialisation by hand.
 */
package app.chat

import android.Manifest
import android.content.res.Resources
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.test.core.app.ApplicationProvider
import app.obrilix.BmaiResponseFragment
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.ui.bvi.BVIMainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import testsupport.TestBackend

/**
 * A blind user asks the AI about a photo from the AI tab: the camera's picture (the camera
 * stand-in's class-path image, 320 by 240) reaches the chat gateway, whose answer shows and is
 * spoken.
 */
@RunWith(RobolectricTestRunner::class)
class AskAboutAPhotoTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() { TestBackend.start(); TestBackend.startGateway() }

        @AfterClass @JvmStatic
        fun stop() = TestBackend.stop()
    }

    @Test
    fun aPhotoTakenInTheAiTabIsAnsweredAndSpoken() {
        ShadowTextToSpeech.addLanguageAvailability(Resources.getSystem().configuration.locales[0])
        TestBackend.signInBlindUser("ann@example.org")
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(BVIMainActivity::class.java).setup().get()
        TestBackend.settle()
        // Item 2 is the one whose tab must turn out to be the BmaiResponseFragment expected below.
        host.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = 2
        TestBackend.settle(4)
        // Exactly one fragment may be added and visible, or single throws; the cast fails if that
        // fragment is not the AI tab.
        val tab = host.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden } as BmaiResponseFragment
        // Initialising the most recently created engine with SUCCESS lets the tab speak its
        // answer.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)

        // The tab has bound the camera once it is open.
        val cameras = ProcessCameraProvider.getInstance(app)
        // single() also requires exactly one available camera; the click comes only after that
        // camera reports OPEN.
        TestBackend.until(20) {
            cameras.isDone && cameras.get().availableCameraInfos.single().cameraState.value?.type == CameraState.Type.OPEN
        }
        tab.requireView().findViewById<View>(R.id.imageCaptureButton)!!.performClick()
        val answer = tab.requireView().findViewById<TextView>(R.id.bmaiResponseTextView)!!
        TestBackend.until(20) { answer.visibility == View.VISIBLE }
        // The expected answer names the captured image's size, which ties the gateway's reply to
        // the picture that left the camera.
        assertEquals("The picture is 320 by 240 pixels, landscape.", answer.text.toString())
        // The spoken text must equal the shown text exactly.
        assertEquals(answer.text.toString(), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }
}
