package app.core

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navigation.FragmentNavigator
import app.tabs.TabFragment
import com.dradario.dradario.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The volunteer tab host's tabs without the web tab (home, settings), switched the way the host
 * does: tab ids from the bottom bar become indexes, the navigator shows each tab's own stack.
 */
@RunWith(RobolectricTestRunner::class)
class TabSwitchTest {
    class Root : Fragment(), TabFragment {
        override fun asFragment() = this
    }

    private val provider = object : TabProvider {
        override val tabs = listOf(
            Tab(1, "Home", R.drawable.ic_home) { Root() },
            Tab(5, "Settings", R.drawable.ic_settings) { Root() },
        )
    }

    @Test
    fun switchesTabsByIdAndKeepsEachStack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.fragment_container })
        val shown = mutableListOf<Int>()
        val navigator = FragmentNavigator(activity.supportFragmentManager, R.id.fragment_container)
        navigator.addCallback(object : FragmentNavigator.NavigatorCallback {
            override fun rootFragmentCount() = provider.tabs.size
            override fun getRootFragment(index: Int) = provider.createFragmentProvider().create(index).asFragment()
        })
        navigator.addNavigatorListener(object : FragmentNavigator.NavigatorListener {
            override fun onTabTransaction(fragment: Fragment?, index: Int) { shown += provider.tabIdAt(index) }
            override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragmentNavigator.TransactionType) {}
        })

        // A stored id of a tab no longer shown (the web tab, 4) starts on the first tab.
        navigator.initialize(provider.indexOfTabId(provider.validTabId(4)), null)
        val home = navigator.currentFragment()

        // Settings keeps its id while its index moved from 2 to 1.
        navigator.switchTab(provider.indexOfTabId(5))
        assertEquals(1, navigator.currentIndex())
        val settings = navigator.currentFragment()
        navigator.push(Fragment())
        assertTrue(!navigator.isRootFragment())

        // Reselecting the tab goes back to its root; home comes back with its own fragment.
        navigator.reselect(navigator.currentIndex())
        assertSame(settings, navigator.currentFragment())
        navigator.switchTab(provider.indexOfTabId(1))
        assertSame(home, navigator.currentFragment())
        assertEquals(listOf(1, 5, 1), shown)
    }
}
