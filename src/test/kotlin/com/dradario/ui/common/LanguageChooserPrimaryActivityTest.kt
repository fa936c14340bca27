/*
 * Signs in blind users, opens the primary-language chooser and picks languages by clicking the row
 * whose text matches. Then it pauses the activity and reads the user back from the backend. The
 * RecyclerView has children only for rows it has laid out, so each pick measures and lays it out
 * in a tall area first. Settling after each layout, click and pause lets server calls finish. A
 * separate test puts SectionedAdapter in a new RecyclerView to exercise replacing and clearing its
 * footer.
 */
package com.dradario.ui.common

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.recycler.SectionedAdapter
import com.dradario.app.BMEApplication
import com.dradario.model.AccessTokenEnvelope
import com.dradario.dradario.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend
import testsupport.TestBackend.settle

/** Primary language: the language picked on the chooser is saved on the server when the screen is left. */
@RunWith(RobolectricTestRunner::class)
class LanguageChooserPrimaryActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    /**
     * Same flattening as in the chat tests: text from each TextView, children of a ViewGroup in
     * order, nothing from other views.
     */
    private fun textsOf(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pickedLanguageIsSavedAsPrimaryOnLeaving() {
        val envelope = TestBackend.signInBlindUser("lang@example.org")
        val controller = Robolectric.buildActivity(LanguageChooserPrimaryActivity::class.java).setup()
        settle()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Measure with unspecified size, then lay out 1080 by 20000, tall enough that the wanted
        // language has a row among the children.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        settle()
        // List.contains matches a whole TextView text, so a row counts only if one of its texts is
        // exactly "Deutsch".
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { textsOf(it).contains("Deutsch") }
        row.performClick()
        settle()
        // The save is checked only after pause, since leaving the screen is when the pick is sent.
        controller.pause()
        settle()
        // The raw JSON string is searched, so the check depends on the backend writing
        // "primary_language":"de" with no spaces.
        val self = TestBackend.call("GET", "users/self", token = envelope.token)
        assertTrue(self, self.contains("\"primary_language\":\"de\""))
    }

    /** The chooser's sections in a list with the usual item animations: a footer set while one stands, shows, and cleared twice, lays out. */
    @Test
    fun footerSetInPlaceAndClearedLaysOut() {
        TestBackend.signInBlindUser("footer@example.org")
        val activity = Robolectric.buildActivity(LanguageChooserPrimaryActivity::class.java).setup().get()
        settle()
        // A fresh adapter and list, not attached to the activity, with the default item animator,
        // so the footer changes can be checked on their own.
        val adapter = SectionedAdapter(activity)
        val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter }
        // Each call measures unspecified and then lays the list out at its own measured size.
        fun layOut() { list.measure(0, 0); list.layout(0, 0, list.measuredWidth, list.measuredHeight) }
        // Footers with some height, so that the list lays their rows out.
        adapter.setFooter(View(activity).apply { minimumHeight = 50 })
        layOut()
        val footer = View(activity).apply { minimumHeight = 50 }
        adapter.setFooter(footer)
        layOut()
        // The second footer replaces the first, and the view at the last adapter position is the
        // new view itself.
        assertSame(footer, list.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView)
        // The footer is cleared once while it stands and once more when none is set. The test
        // passes if both layouts complete.
        adapter.setFooter(null)
        layOut()
        adapter.setFooter(null)
        layOut()
    }

    @Test
    fun pickingAgainAfterAPauseKeepsTheEarlierPickAmongTheOtherLanguages() {
        // A blind user with English first and German and French as other languages.
        val token = TestBackend.signInBlindUser("lang2@example.org").token
        val id = TestBackend.get("users/self", token).asJsonObject["id"].asInt
        // The secondary languages are set on the server through PATCH on the user's id.
        TestBackend.call("PATCH", "users/$id", "{\"secondary_languages\":[\"de\",\"fr\"]}", token)
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        // The app's user repository is logged in with an envelope parsed by the app's Gson from
        // TestBackend.login's response for this user.
        app.rootComponent.provideUserRepository().login(
            app.rootComponent.provideGson().fromJson(TestBackend.login("lang2@example.org"), AccessTokenEnvelope::class.java))
        val controller = Robolectric.buildActivity(LanguageChooserPrimaryActivity::class.java).setup()
        settle()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list is laid out again on each pick, so the rows reflect its state after the earlier
        // pick and the resume.
        fun pick(name: String) {
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            settle()
            (0 until list.childCount).map { list.getChildAt(it) }.first { textsOf(it).contains(name) }.performClick()
            settle()
        }
        // The pick sequence is German, pause, resume, French, pause, so each pick is saved on its
        // own pause.
        pick("Deutsch")
        controller.pause()
        settle()
        controller.resume()
        pick("français")
        controller.pause()
        settle()
        val self = TestBackend.get("users/self", token).asJsonObject
        assertEquals("fr", self["primary_language"].asString)
        // Worked through: secondary starts as [de, fr]. Picking de and then fr leaves fr primary,
        // fr dropped from the secondary list and de still in it. JsonArray.toString gives ["de"]
        // with no spaces.
        assertEquals("[\"de\"]", self["secondary_languages"].toString())
    }
}
