package com.dradario.ui.common

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dradario.dradario.R
import com.dradario.ui.common.DeleteUserActivityTest.Companion.settle
import com.dradario.ui.common.DeleteUserActivityTest.Companion.signInBlindUser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Primary language: the language picked on the chooser is saved on the server when the screen is left. */
@RunWith(RobolectricTestRunner::class)
class LanguageChooserPrimaryActivityTest {
    companion object {
        // The signed-in setup shares the delete test's stand-in backend.
        @BeforeClass @JvmStatic
        fun startBackend() = DeleteUserActivityTest.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = DeleteUserActivityTest.stopBackend()
    }

    private fun textsOf(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pickedLanguageIsSavedAsPrimaryOnLeaving() {
        val envelope = signInBlindUser("lang@example.org")
        val controller = Robolectric.buildActivity(LanguageChooserPrimaryActivity::class.java).setup()
        settle()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        settle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { textsOf(it).contains("Deutsch") }
        row.performClick()
        settle()
        controller.pause()
        settle()
        val self = OkHttpClient().newCall(Request.Builder().url(System.getProperty(BackendServer.API_URL_PROPERTY) + "users/self")
            .header("Authorization", "Token " + envelope.token).build()).execute().use { it.body!!.string() }
        assertTrue(self, self.contains("\"primary_language\":\"de\""))
    }
}
