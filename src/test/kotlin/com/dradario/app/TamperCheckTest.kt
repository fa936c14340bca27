package com.dradario.app

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dradario.ui.common.UnsafeDeviceWarningActivity
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend

/** The tamper check the Application starts: a tampering tool's port open on this machine opens the unsafe-device warning. */
@RunWith(RobolectricTestRunner::class)
class TamperCheckTest {
    companion object {
        private lateinit var toolPort: ServerSocket

        // Opened before the Application starts, which is when the check runs.
        @BeforeClass @JvmStatic fun openToolPort() {
            TestBackend.start()
            toolPort = ServerSocket(27042, 50, InetAddress.getByName("127.0.0.1"))
        }

        @AfterClass @JvmStatic fun closeToolPort() {
            toolPort.close()
            TestBackend.stop()
        }
    }

    @Test
    fun anOpenToolPortOpensTheUnsafeDeviceWarning() {
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        var next: Intent? = null
        TestBackend.until {
            next = next ?: shadowOf(app).nextStartedActivity
            next != null
        }
        assertEquals(UnsafeDeviceWarningActivity::class.java.name, next!!.component!!.className)
    }
}
