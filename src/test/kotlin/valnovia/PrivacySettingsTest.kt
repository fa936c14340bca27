/*
 * Checks the video-sharing opt-out end to end against the test backend. A verified user who shares
 * video is signed into the app, and VideoSharingViewModel is built from the app's root-component
 * dependencies. The test opens the opt-out dialog, confirms it and waits on the model's state flow
 * at each step. Finally it reads the user back from the server to check that the training flag was
 * turned off there too.
 */
package valnovia

import androidx.test.core.app.ApplicationProvider
import com.dradario.app.BMEApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend
import valnovia.VideoSharingViewModel.UiState
import valnovia.VideoSharingViewModel.VideoSharingAction

/** Privacy settings: the video-sharing opt-out sent to the server. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {
  companion object {
    @BeforeClass @JvmStatic fun start() { TestBackend.start() }
    @AfterClass @JvmStatic fun stop() = TestBackend.stop()
  }

  @Test
  fun optingOutOfVideoSharingIsSentForTheUserAndTurnsSharingOff() {
    val login = TestBackend.signUpVerified("video@example.org", "bvi")
    val token = login["token"].asString
    // The user shares video until opting out (set before the app signs in and holds the user).
    val id = TestBackend.get("users/self", token).asJsonObject["id"].asInt
    TestBackend.post("users/$id/ai-training-optout", com.google.gson.JsonObject().apply { addProperty("optout", false) }, token)
    val app = ApplicationProvider.getApplicationContext<BMEApplication>()
    // The sign-up response is parsed into the app's AccessTokenEnvelope with the app's own Gson
    // and handed to the user repository to log in.
    app.rootComponent.provideUserRepository().login(app.rootComponent.provideGson().fromJson(login, com.dradario.model.AccessTokenEnvelope::class.java))
    val vm = VideoSharingViewModel(app, app.rootComponent.provideStorageClient(), app.rootComponent.provideUserRepository())
    // The first Ready state must show sharing on, matching the value set on the server above.
    TestBackend.until { vm.stateFlow.value == UiState.Ready(videoShareEnabled = true) }
    TestBackend.settle() // the model's own read of the user's id

    vm.handleAction(VideoSharingAction.OpenOptoutDialog)
    // Opening the dialog only changes the model's state: sharing is still on and the dialog flag
    // is now set.
    assertEquals(UiState.Ready(videoShareEnabled = true, showOptoutDialog = true), vm.stateFlow.value)
    vm.handleAction(VideoSharingAction.UpdateOptout)

    TestBackend.until { vm.stateFlow.value == UiState.Ready(videoShareEnabled = false) }
    // Reading has_accepted_ai_training from the server shows the opt-out reached the backend and
    // was not only a change in the UI state.
    assertFalse(TestBackend.get("users/self", token).asJsonObject["has_accepted_ai_training"].asBoolean)
  }
}
