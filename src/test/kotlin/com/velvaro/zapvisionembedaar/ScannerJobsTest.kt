/*
 * Robolectric tests of ZapvisionActivity, opened with the three option extras that openScanner
 * sets. frames() moves the main looper's clock forward so that posted work and timers run. The
 * first test follows the camera request into PermissionsActivity and denies it. The other two
 * grant the camera and clear the active network before opening the scanner. They then check the
 * detected product's text, its detail view and the unlicensed toast, and that the top text returns
 * to "searching" once 30 seconds of looper time have passed.
 */
package com.velvaro.zapvisionembedaar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaro.zcv.PermissionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.dradario.dradario.R as AppR

@RunWith(RobolectricTestRunner::class)
class ScannerJobsTest {
    /**
     * This is a getter, so the current application is read on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The intent the service directory's scanner button builds. */
    private fun openScanner(): ZapvisionActivity {
        val intent = Intent(app, ZapvisionActivity::class.java)
            .putExtra("zapvisionoptionclick", true)
            .putExtra("zapvisionoptionsonar", true)
            .putExtra("zapvisionoptionflash", true)
        // setup() takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(ZapvisionActivity::class.java, intent).setup().get()
    }

    /**
     * idleFor advances the looper clock by ms and runs every task due in that span.
     */
    private fun frames(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun withCameraOffline() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A null active network leaves the scanner with no connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    @Test
    fun scannerAsksForTheCameraAndARefusalShowsTheAppsMessage() {
        openScanner()
        frames(100)
        // nextStartedActivity removes and returns the next started intent, and returns null if
        // none was started.
        val request = shadowOf(app).nextStartedActivity
        assertEquals(PermissionsActivity::class.java.name, request.component!!.className)

        val prompt = Robolectric.buildActivity(PermissionsActivity::class.java, request).setup().get()
        // Request code 0 with a denied result stands for the user refusing the camera.
        prompt.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(View.VISIBLE, prompt.findViewById<View>(AppR.id.erPermissionDenied)!!.visibility)
        assertEquals(app.getString(AppR.string.erCameraPermissionRequired),
            prompt.findViewById<TextView>(AppR.id.erCameraAccessDeniedText)!!.text.toString())
    }

    @Test
    fun detectedCodeShowsItsProductInformationFromTheOfflineDigest() {
        withCameraOffline()
        val scanner = openScanner()
        frames(1000)
        // startsWith is used because the top text may carry more after the product name.
        assertTrue(scanner.findViewById<TextView>(R.id.topText)!!.text.startsWith("Oat drink"))

        // A click on the bottom area opens the detail view, and 100 ms lets it lay out.
        scanner.findViewById<Button>(R.id.bottomArea)!!.performClick()
        frames(100)
        assertEquals("Oat drink", scanner.findViewById<TextView>(R.id.mainTitle)!!.text.toString())
        assertEquals("Oat drink, 1 litre carton", scanner.findViewById<TextView>(R.id.subTitle)!!.text.toString())
        // The detail list is expected to hold three rows.
        assertEquals(3, scanner.findViewById<LinearLayout>(R.id.product_info)!!.childCount)
    }

    @Test
    fun unlicensedLibrarySaysSoAndStopsDetectingAfter30Seconds() {
        withCameraOffline()
        val scanner = openScanner()
        frames(1000)
        val message = ShadowToast.getTextOfLatestToast().toString()
        // The message is passed as the failure text, so a mismatch shows the whole toast.
        assertTrue(message, message.startsWith("Unlicensed") && message.contains("(" + app.packageName + ")")
            && message.endsWith("Disabling in 30 seconds."))
        val topText = scanner.findViewById<TextView>(R.id.topText)!!
        assertTrue(topText.text.startsWith("Oat drink"))

        // 30 seconds of looper time passes the countdown that the toast announces.
        frames(30_000)
        // the renderer's own timer (real time) drops codes unseen for a second
        val searching = app.getString(R.string.searching)
        // This allows at most 50 rounds of 100 ms real sleep plus 33 ms of looper time, and stops
        // as soon as the text matches.
        for (i in 0 until 50) {
            if (topText.text.toString() == searching) break
            Thread.sleep(100)
            frames(33)
        }
        assertEquals(searching, topText.text.toString())
    }
}
