package app.ui

import android.view.ContextThemeWrapper
import android.widget.TextView
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dradario.dradario.R
import com.google.gson.JsonParser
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

/** The volunteer tab's organization card shows the organization the server names for its id. */
@RunWith(RobolectricTestRunner::class)
class OrganizationCardViewTest {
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
  fun showsOrganizationName() {
    val body = """{"first_name":"A","last_name":"B","email":"v@example.org","password":"password1","user_type":"sighted","timezone":"UTC"}"""
    val token = OkHttpClient().newCall(Request.Builder().url(backend!!.apiUrl() + "auth/signup-email")
      .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use {
      JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString
    }
    PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
      .edit().putString("access_token", token).commit()
    val id = backend!!.addOrganization("Harbour Library", "harbour", "harbour", "libraries", 9, 17, 5)
    val card = OrganizationCardView(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light))
    card.setOrganizationId(id)
    val name = card.findViewById<TextView>(R.id.organization_name)!!
    val end = System.currentTimeMillis() + 5000
    while (name.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
      Thread.sleep(20)
      ShadowLooper.idleMainLooper()
    }
    assertEquals("Harbour Library", name.text.toString())
  }
}
