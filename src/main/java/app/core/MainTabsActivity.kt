/*
 * Hosts a set of bottom-navigation tabs, each with its own fragment stack run by a
 * FragmentNavigator. The tab list comes from this class's own TabProvider implementation, and the
 * TabProvider extension helpers convert between menu ids and list positions. onCreate injects
 * dependencies, builds the navigator and picks the starting tab. onResume connects menu selection
 * and reselection to the navigator. When the navigator reports a tab change, the menu selection
 * and the stored last tab id are updated to match.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.clicks.BottomNavBridge
import app.config.AppConfig2
import app.databinding.BaseSightedTabBinding
import app.navigation.FragmentNavigator
import app.option.mapFiltered
import app.option.toOption
import app.rx.autoDispose
import app.tabs.TabFragment
import app.tabs.TabHost
import app.util.UrlBuilder
import com.dradario.dradario.R
import com.dradario.libs.appconfig.remotetabconfig.RemoteTabConfig
import com.dradario.model.UserType
import com.dradario.ui.webcontent.WebContentFragment
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import preferences.IntPreference
import settings.SettingsScreenFragment
import ui.volunteer.main.VolunteerMainFragment

abstract class MainTabsActivity : BaseActivity(), TabProvider, FragmentNavigator.NavigatorListener,
    FragmentNavigator.NavigatorCallback, TabHost {

    lateinit var fragNavController: FragmentNavigator

    private lateinit var binding: BaseSightedTabBinding
    private var tabSubscription: Disposable? = null
    private var fragmentSubscription: Disposable? = null

    /**
     * The list is rebuilt on every access. The web tab exists only while the current config has a
     * remote tab config, so without it the list holds ids 1 and 5 at positions 0 and 1.
     */
    override val tabs: List<Tab>
        get() {
            val homeTab = Tab(
                id = 1,
                title = getString(R.string.menu_main_navigation_home),
                iconRes = R.drawable.ic_home,
                tabRootItem = { createHomeFragment() }
            )

            val webTab = remoteTabConfig?.let { config ->
                Tab(
                    id = 4,
                    title = config.title(),
                    iconRes = config.icon(this) ?: R.drawable.ic_group,
                    tabRootItem = { createWebFragment() }
                )
            }

            val settingsTab = Tab(
                id = 5,
                title = getString(R.string.menu_main_navigation_settings),
                iconRes = R.drawable.ic_settings,
                tabRootItem = { createSettingsFragment() }
            )

            return listOfNotNull(homeTab, webTab, settingsTab)
        }

    private val tabCount: Int
        get() = tabs.size

    @Inject lateinit var appConfig: AppConfig2

    @Inject lateinit var previousTabIdPreference: IntPreference

    /**
     * Read again from the current config on each access rather than cached.
     */
    private val remoteTabConfig: RemoteTabConfig?
        get() = appConfig.getCurrentConfig().remoteTabConfigOrNull

    private fun createHomeFragment(): TabFragment {
        return VolunteerMainFragment()
    }

    /**
     * Only called through the web tab's factory, and that tab is created only when remoteTabConfig
     * is non-null.
     */
    private fun createWebFragment(): TabFragment {
        val userType = UserType.SIGHTED
        return WebContentFragment.newInstance(
            url = UrlBuilder.build(remoteTabConfig!!.url(), userType),
            internalHosts = remoteTabConfig!!.internalHosts(),
            customStyles = ".bme-app-hide-bvi { display: none; }",
            userType = userType,
        )
    }

    private fun createSettingsFragment(): TabFragment {
        return SettingsScreenFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseSightedTabBinding.inflate(layoutInflater)

        // Injection must happen before previousTabIdPreference is read below.
        activityComponent().inject(this)
        setContentView(binding.root)

        fragNavController = FragmentNavigator(supportFragmentManager, R.id.fragment_container)

        fragNavController.addNavigatorListener(this)
        fragNavController.addCallback(this)

        // The stored id is first checked against the current tabs, then an intent extra may
        // override it. For example, a stored 4 with no web tab becomes 1, which gives index 0; any
        // unknown id also ends at index 0.
        val tabId = validTabId(previousTabIdPreference.get())
        val initialTab = indexOfTabId(intent.getIntExtra("tab_id_key", tabId))

        fragNavController.initialize(initialTab, savedInstanceState)

        // The menu items must exist before setSelectedTab sets selectedItemId to one of their ids.
        populateBottomNavigation(binding.bottomNavigation)
        setSelectedTab(initialTab)
    }

    override fun onResume() {
        super.onResume()

        // Earlier subscriptions are disposed so that repeated resumes do not stack duplicate
        // handlers.
        tabSubscription?.dispose()
        fragmentSubscription?.dispose()

        tabSubscription = BottomNavBridge.selectionObservable(binding.bottomNavigation)
            .compose(bindToLifecycle())
            .map { indexOfTabId(it) }
            .autoDispose(this)
            .subscribe { index ->
                fragNavController.switchTab(index)
            }

        // On reselect, the navigator first handles the current tab. Then the current fragment is
        // notified only if it is a TabFragment; any other fragment is filtered out.
        fragmentSubscription = BottomNavBridge.reselectionObservable(binding.bottomNavigation)
            .compose(bindToLifecycle())
            .doOnNext { fragNavController.reselect(fragNavController.currentIndex()) }
            .map { (fragNavController.currentFragment() as? TabFragment).toOption() }
            .mapFiltered()
            .autoDispose(this)
            .subscribe { fragment ->
                fragment.onTabReselected()
            }
    }

    /**
     * Also saves the tab id, which onCreate reads as the default starting tab.
     */
    private fun setSelectedTab(index: Int) {
        val tabId = tabIdAt(index)
        binding.bottomNavigation.selectedItemId = tabId
        previousTabIdPreference.set(tabId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragNavController.saveState(outState)
    }

    /**
     * The fragment gets the first chance to handle back. Otherwise the stack is popped, and
     * default back handling runs only at a root fragment or when the pop fails.
     */
    override fun emitBackPress() {
        val currentFragment = fragNavController.currentFragment()
        val canFragmentHandleBackPress = (currentFragment as? TabFragment)?.handleBackPress() ?: false

        if (!canFragmentHandleBackPress &&
            (fragNavController.isRootFragment() || !fragNavController.popFragment())
        ) {
            super.emitBackPress()
        }
    }

    /**
     * Either two or three, depending on whether the web tab is present.
     */
    override fun rootFragmentCount(): Int = tabCount

    override fun navigateBack() {
        fragNavController.popFragment()
    }

    override fun onFragmentTransaction(
        fragment: Fragment?,
        transactionType: FragmentNavigator.TransactionType
    ) {
    }

    override fun pushFragment(fragment: Fragment) {
        fragNavController.push(fragment)
    }

    override fun onTabTransaction(
        fragment: Fragment?,
        index: Int
    ) {
        setSelectedTab(index)
    }

    /**
     * Each call invokes that tab's factory, so it produces a new fragment for that position.
     */
    override fun getRootFragment(index: Int): Fragment =
        createFragmentProvider()
            .create(index)
            .asFragment()
}
