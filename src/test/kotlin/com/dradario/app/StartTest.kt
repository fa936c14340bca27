package com.dradario.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
import testsupport.TestBackend

/**
 * The program's start as Android makes it: the manifest's Application, then the launcher screen,
 * against the stand-in backend on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    @Test
    fun firstStartAsksForTheUserType() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is BMEApplication)
        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(boot).nextStartedActivity
        assertEquals(SelectUserTypeActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun signedInBlindUserStartsAtTheHome() {
        TestBackend.signInBlindUser("start@example.org")
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()

        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (next == null) next = shadowOf(boot).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertEquals("com.dradario.ui.bvi.BVIMainActivity", next?.component?.className)
    }
}
