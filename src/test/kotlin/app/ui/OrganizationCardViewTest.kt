/*
 * Signs a volunteer up and adds one organization. It then checks that OrganizationCardView, once
 * given that organization's id, fills its name view with the server's name after its asynchronous
 * load.
 */
package app.ui

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dradario.dradario.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend

/** The volunteer tab's organization card shows the organization the server names for its id. */
@RunWith(RobolectricTestRunner::class)
class OrganizationCardViewTest {
  companion object {
    @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
    @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
  }

  @Test
  fun showsOrganizationName() {
    TestBackend.useToken(TestBackend.signUp("v@example.org", "sighted"))
    val id = TestBackend.server.addOrganization("Harbour Library", "harbour", "harbour", "libraries", 9, 17, 5)
    // The application context is wrapped in an AppCompat light theme, since AppCompat-based views
    // need an AppCompat theme to inflate.
    val card = OrganizationCardView(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light))
    card.setOrganizationId(id)
    val name = card.findViewById<TextView>(R.id.organization_name)!!
    // The name arrives after setOrganizationId returns, so the test polls until the view is
    // non-empty before comparing.
    TestBackend.until { !name.text.isNullOrEmpty() }
    assertEquals("Harbour Library", name.text.toString())
  }
}
