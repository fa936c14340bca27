package app.core

import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.ui.bvi.BVIMainActivity
import com.dradario.ui.volunteer.SightedMainActivity
import app.homepage.BviMainFragment
import app.obrilix.ServiceDirectoryComposeWrapperFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.SettingsScreenFragment
import testsupport.TestBackend
import ui.volunteer.main.VolunteerMainFragment

/**
 * The tab hosts as the program opens them; the volunteer's (without the web tab: home, settings): the bottom bar
 * switches tabs by id, each tab keeps its own stack, and the shown tab's id is stored.
 */
@RunWith(RobolectricTestRunner::class)
class TabSwitchTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    @Test
    fun switchesTabsByIdAndKeepsEachStack() {
        TestBackend.signInVolunteer("tabs@example.org")
        // A stored id of a tab no longer shown (the web tab, 4) starts on the first tab.
        ApplicationProvider.getApplicationContext<BMEApplication>().rootComponent.provideSchedulerPrimary().set(4)
        val host = Robolectric.buildActivity(SightedMainActivity::class.java).setup().get()
        TestBackend.settle()
        val bar = host.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        val home = host.fragNavController.currentFragment()
        assertTrue(home is VolunteerMainFragment)
        assertEquals(1, host.previousTabIdPreference.get())

        // Settings keeps its id while its index moved from 2 to 1.
        bar.selectedItemId = 5
        TestBackend.settle(2)
        assertEquals(1, host.fragNavController.currentIndex())
        val settings = host.fragNavController.currentFragment()
        assertTrue(settings is SettingsScreenFragment)
        assertEquals(5, host.previousTabIdPreference.get())
        host.pushFragment(Fragment())
        TestBackend.settle(2)
        assertTrue(!host.fragNavController.isRootFragment())

        // Reselecting the tab goes back to its root; home comes back with its own fragment.
        bar.selectedItemId = 5
        TestBackend.settle(2)
        assertSame(settings, host.fragNavController.currentFragment())
        bar.selectedItemId = 1
        TestBackend.settle(2)
        assertSame(home, host.fragNavController.currentFragment())
    }

    @Test
    fun theBlindUsersHostSwitchesToTheDirectoryAndSettings() {
        TestBackend.signInBlindUser("bvi-tabs@example.org")
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val host = Robolectric.buildActivity(BVIMainActivity::class.java).setup().get()
        TestBackend.settle()
        val bar = host.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        fun shown() = host.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }
        assertTrue(shown() is BviMainFragment)

        bar.selectedItemId = 3
        TestBackend.settle(4)
        assertTrue(shown() is ServiceDirectoryComposeWrapperFragment)
        bar.selectedItemId = 5
        TestBackend.settle(4)
        assertTrue(shown() is SettingsScreenFragment)
        assertEquals(5, app.rootComponent.provideSchedulerPrimary().get())
    }
}
