/*
 * Builds InfoModalNotificationActivity from an intent: either the one saved in the pending intent
 * of the notification posted by the app's notification client, or one that openWebsite builds with
 * only a title and a website URL. After each setup and each action, the main looper is idled so
 * that work the activity posted has run before the assertions. The tests cover three kinds of
 * content: a TextView for body text, a WebView for an https website, and an error dialog for an
 * ftp link.
 */
package com.dradario.ui.common

import android.app.NotificationManager
import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.model.InfoModalData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Info modal: the posted notification opens it and is cleared; title and body show; the action button opens the action URL and closes; a bad website link shows the error; a website's redirect to another host opens outside. */
@RunWith(RobolectricTestRunner::class)
class InfoModalNotificationTest {
  @Test
  fun notificationOpensModalWhichShowsBodyAndOpensAction() {
    val app = ApplicationProvider.getApplicationContext<BMEApplication>()
    // The notification is posted through the app's own client from its root component.
    app.rootComponent.provideNotificationClient()
      .showInfoModal(InfoModalData("News", "Hello there", actionTitle = "Open", actionUrl = "https://example.org/x"))
    val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    // single() fails unless exactly one notification was posted.
    val posted = notifications.allNotifications.single()
    // The last intent saved by the pending intent's shadow is the one a tap would deliver, and the
    // activity is started with it.
    val intent = shadowOf(posted.contentIntent).savedIntents.last()
    val activity = Robolectric.buildActivity(InfoModalNotificationActivity::class.java, intent).setup().get()
    ShadowLooper.idleMainLooper()
    // Opening the modal cleared the notification.
    assertEquals(0, notifications.size())
    assertEquals("News", activity.supportActionBar?.title?.toString())
    val content = activity.findViewById<FrameLayout>(R.id.contentView)!!
    // The body text is the first child of the content frame.
    assertEquals("Hello there", (content.getChildAt(0) as TextView).text.toString())
    activity.findViewById<android.view.View>(R.id.button)!!.performClick()
    ShadowLooper.idleMainLooper()
    // The action URL is opened as the data of a newly started activity, and the modal then
    // finishes.
    assertEquals("https://example.org/x", shadowOf(activity).nextStartedActivity?.data?.toString())
    assertTrue(activity.isFinishing)
  }

  @Test
  fun unsupportedWebsiteShowsErrorAndCloses() {
    // An ftp link is expected to be refused rather than loaded.
    val activity = openWebsite("ftp://example.org/file")
    val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    // Title and message are both collected and nulls are dropped, so the check passes wherever the
    // alert puts the text.
    val shown = listOfNotNull(dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text, dialog.findViewById<TextView>(android.R.id.message)?.text).map { it.toString() }
    assertTrue(shown.toString(), "This link is not supported." in shown)
    // No WebView is added for a refused link.
    assertEquals(0, activity.findViewById<FrameLayout>(R.id.contentView)!!.childCount)
    // Dismissing the error dialog is what finishes the activity.
    dialog.dismiss()
    ShadowLooper.idleMainLooper()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun websiteRedirectToAnotherHostOpensOutsideTheModal() {
    val activity = openWebsite("https://example.org/news")
    val webView = activity.findViewById<FrameLayout>(R.id.contentView)!!.getChildAt(0) as WebView
    // The first load, not yet finished, is redirected to another host.
    assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, "https://other.example.net/page"))
    ShadowLooper.idleMainLooper()
    assertEquals("https://other.example.net/page", shadowOf(activity).nextStartedActivity?.data?.toString())
  }

  /**
   * Opens the modal for a website only: a title, a null body and the given URL.
   */
  private fun openWebsite(url: String): InfoModalNotificationActivity {
    val intent = Intent(ApplicationProvider.getApplicationContext(), InfoModalNotificationActivity::class.java)
      .putExtra("info_modal_data", InfoModalData("News", null, websiteUrl = url))
    val activity = Robolectric.buildActivity(InfoModalNotificationActivity::class.java, intent).setup().get()
    ShadowLooper.idleMainLooper()
    return activity
  }
}
