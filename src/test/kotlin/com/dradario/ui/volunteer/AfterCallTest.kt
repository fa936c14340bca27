/*
 * Drives the volunteer's after-call rating flow against the shared test backend. In each case, a
 * caller's new call is answered by a volunteer, and the rating screen opens with that call's id,
 * organization and responder role. Each later screen is built from the intent that the screen
 * before it started. After every step that reaches the server, TestBackend.settle() runs before
 * the test reads the server's copy of the call to check its rating or label. The token field is
 * set by answeredCall and read by callOnServer, so answeredCall must come first in each case.
 */
package com.dradario.ui.volunteer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.model.MobileCall
import com.dradario.model.UserCallRole
import com.dradario.ui.common.RateMobileCallActivity
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend

/** After a call with the volunteer network, the volunteer rates it: thumbs up asks for a label and offers to share; thumbs down asks what went wrong. */
@RunWith(RobolectricTestRunner::class)
class AfterCallTest {
    /**
     * A single backend serves both cases, so each case uses its own email addresses to keep its
     * caller and volunteer apart.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    /**
     * The volunteer's token from the latest answeredCall; reading it before any answeredCall
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    /** A call of the volunteer network that the signed-in volunteer answered, as the call screen hands it to the rating screen. */
    private fun answeredCall(name: String): Intent {
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        // The caller's token is only needed to create the call; the answer and every later read
        // use the volunteer's token.
        val caller = TestBackend.signUpVerified("caller-$name@example.org", "bvi")["token"].asString
        token = TestBackend.signInVolunteer("vol-$name@example.org").token
        TestBackend.post("mobile-calls", JsonObject().apply { addProperty("organization_id", 1) }, caller)
        // Takes the first active invite, on the expectation that the call just posted is the
        // volunteer's only open invite.
        val invite = TestBackend.get("mobile-call-invites/active", token).asJsonArray[0].asJsonObject
        // The answer's responder_call_id is the volunteer's side of the call, and that is the call
        // the rating screen is given.
        val answer = TestBackend.post("mobile-call-invites/${invite["id"].asInt}/answer", JsonObject().apply { addProperty("accept_invite", true) }, token)
        // Parsing with the app's own Gson gives the intent the same MobileCall fields the app
        // would have.
        val call = app.rootComponent.provideGson().fromJson(TestBackend.get("mobile-calls/${answer["responder_call_id"].asInt}", token), MobileCall::class.java)
        // These extra keys and the RESPONDER role must match what RateMobileCallActivity reads.
        return Intent(app, RateMobileCallActivity::class.java)
            .putExtra("com.dradario.intent_mobile_call_id", call.id)
            .putExtra("com.dradario.intent_organization", call.organization)
            .putExtra("com.dradario.intent_call_role", UserCallRole.RESPONDER)
    }

    /**
     * The id comes back from the intent itself; if the extra were missing, the request would go to
     * mobile-calls/-1.
     */
    private fun callOnServer(intent: Intent) =
        TestBackend.get("mobile-calls/${intent.getIntExtra("com.dradario.intent_mobile_call_id", -1)}", token).asJsonObject

    @Test
    fun thumbsUpIsRatedThenLabelledThenShared() {
        val callIntent = answeredCall("up")
        // setup() takes the screen through create, start and resume, so its views and first
        // requests exist before settle().
        val rate = Robolectric.buildActivity(RateMobileCallActivity::class.java, callIntent).setup().get()
        TestBackend.settle()
        // The primary button is the thumbs up.
        rate.findViewById<View>(R.id.primaryButton)!!.performClick()
        TestBackend.settle()
        // A thumbs up is stored as score 1; the thumbs-down case expects 0.
        assertEquals(1, callOnServer(callIntent)["rating"].asJsonObject["score"].asInt)
        // nextStartedActivity takes the intent that the rating screen started, and that intent
        // opens the label screen.
        val labelIntent = shadowOf(rate).nextStartedActivity
        assertEquals(VolunteerLabelCallActivity::class.java.name, labelIntent.component!!.className)

        val label = Robolectric.buildActivity(VolunteerLabelCallActivity::class.java, labelIntent).setup().get()
        TestBackend.settle()
        val labels = label.findViewById<ViewGroup>(R.id.labelsViewGroup)!!
        // The label screen is expected to offer three labels once its request has settled.
        assertEquals(3, labels.childCount)
        labels.getChildAt(1).performClick()
        TestBackend.settle()
        // Clicking the child at index 1 is expected to store label id 2.
        assertEquals(2, callOnServer(callIntent)["label_id"].asInt)
        val shareIntent = shadowOf(label).nextStartedActivity
        assertEquals(VolunteerShareCallExperienceActivity::class.java.name, shareIntent.component!!.className)

        val share = Robolectric.buildActivity(VolunteerShareCallExperienceActivity::class.java, shareIntent).setup().get()
        // No settle is needed before this click, because the share screen's button works without
        // waiting for the server.
        share.findViewById<View>(R.id.button_share)!!.performClick()
        TestBackend.settle()
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the text that is shared in EXTRA_INTENT; the check only looks for the
        // expected address in that text.
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://helpline.example"))
    }

    @Test
    fun thumbsDownReportsTheProblemAndThanks() {
        val callIntent = answeredCall("down")
        val rate = Robolectric.buildActivity(RateMobileCallActivity::class.java, callIntent).setup().get()
        TestBackend.settle()
        // The secondary button is the thumbs down, which leads to the problem report and not to
        // the label screen.
        rate.findViewById<View>(R.id.secondaryButton)!!.performClick()
        TestBackend.settle()
        val reportIntent = shadowOf(rate).nextStartedActivity
        assertEquals(VolunteerRatingReportActivity::class.java.name, reportIntent.component!!.className)

        val report = Robolectric.buildActivity(VolunteerRatingReportActivity::class.java, reportIntent).setup().get()
        TestBackend.settle()
        // While the report is up, the app's in-call flag holds incoming calls back.
        assertTrue(ApplicationProvider.getApplicationContext<BMEApplication>().rootComponent.provideFlagStore().isEnabled)
        // Picking a problem item both sends the rating and moves on to the thank-you screen.
        report.findViewById<View>(R.id.item_technical_no_audio)!!.performClick()
        TestBackend.settle()
        assertEquals(0, callOnServer(callIntent)["rating"].asJsonObject["score"].asInt)
        assertEquals(VolunteerReportThankYouActivity::class.java.name, shadowOf(report).nextStartedActivity.component!!.className)
    }
}
