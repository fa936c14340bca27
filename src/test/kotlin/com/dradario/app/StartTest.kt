package com.dradario.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dradario.ui.BootActivity
import com.dradario.ui.welcome.SelectUserTypeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start as Android makes it: the manifest's Application, then the launcher screen,
 * against the stand-in backend on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private var backend: BackendServer? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.startForApp()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend?.stop()
            System.clearProperty(BackendServer.API_URL_PROPERTY)
        }
    }

    @Test
    fun firstStartAsksForTheUserType() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is BMEApplication)
        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(boot).nextStartedActivity
        assertEquals(SelectUserTypeActivity::class.java.name, next.component!!.className)
    }
}
