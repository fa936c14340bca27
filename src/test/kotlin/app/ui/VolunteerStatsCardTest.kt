package app.ui

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dradario.dradario.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The volunteer tab's community card shows the server's counts of blind and sighted users. */
@RunWith(RobolectricTestRunner::class)
class VolunteerStatsCardTest {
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

  private fun signUp(email: String, type: String) {
    val body = """{"first_name":"A","last_name":"B","email":"$email","password":"password1","user_type":"$type","timezone":"UTC"}"""
    OkHttpClient().newCall(Request.Builder().url(backend!!.apiUrl() + "auth/signup-email")
      .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
  }

  @Test
  fun showsCommunityCounts() {
    signUp("b1@example.org", "bvi")
    signUp("s1@example.org", "sighted")
    signUp("s2@example.org", "sighted")
    val card = VolunteerStatsCard(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light))
    val bvi = card.findViewById<TextView>(R.id.community_stats_bvi_count_value)!!
    val end = System.currentTimeMillis() + 5000
    while (bvi.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
      Thread.sleep(20)
      ShadowLooper.idleMainLooper()
    }
    assertEquals("1", bvi.text.toString())
    assertEquals("2", card.findViewById<TextView>(R.id.community_stats_volunteer_count_value)!!.text.toString())
  }
}
