/*
 * Signs up one blind user and two sighted users, then builds VolunteerStatsCard. It checks that
 * the card shows those counts, 1 and 2, once its load completes.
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

/** The volunteer tab's community card shows the server's counts of blind and sighted users. */
@RunWith(RobolectricTestRunner::class)
class VolunteerStatsCardTest {
  companion object {
    @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
    @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
  }

  @Test
  fun showsCommunityCounts() {
    TestBackend.signUp("b1@example.org", "bvi")
    TestBackend.signUp("s1@example.org", "sighted")
    TestBackend.signUp("s2@example.org", "sighted")
    // The card is given no id or setter call, so it loads on construction; the AppCompat theme
    // wraps the context for its views.
    val card = VolunteerStatsCard(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light))
    val bvi = card.findViewById<TextView>(R.id.community_stats_bvi_count_value)!!
    // Only the blind count is polled, and the volunteer count is read right after. Both must
    // therefore be filled by the same update.
    TestBackend.until { !bvi.text.isNullOrEmpty() }
    assertEquals("1", bvi.text.toString())
    assertEquals("2", card.findViewById<TextView>(R.id.community_stats_volunteer_count_value)!!.text.toString())
  }
}
