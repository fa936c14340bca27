/*
 * Hosts the app's bottom-navigation tabs and the fragment stack behind them, and shows a loading
 * view until the app config fetch finishes or fails. The tabs list decides which tabs exist and
 * how each root fragment is built, and FragmentNavigator swaps and stacks fragments inside the
 * container. Bottom-navigation selection and reselection events drive the navigator, and the
 * selected tab's menu id is written to previousTabIdPreference. Navigation must be set up before
 * the tab event subscriptions can attach, so an earlier onResume does nothing.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.obrilix.BmaiResponseFragment
import app.obrilix.ServiceDirectoryComposeWrapperFragment
import app.homepage.BviMainFragment
import app.clicks.BottomNavBridge
import app.config.AppConfig2
import app.databinding.ActivityMainBinding
import app.navigation.FragmentNavigator
import app.option.Option
import app.option.mapFiltered
import app.option.toOption
import preferences.IntPreference
import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.disposables.Disposable as Disposable2
import app.rx.autoDispose
import settings.SettingsScreenFragment
import app.tabs.TabFragment
import app.tabs.TabHost
import app.util.UrlBuilder
import com.dradario.dradario.R
import com.dradario.libs.appconfig.remotetabconfig.RemoteTabConfig
import com.dradario.model.UserType
import com.dradario.ui.webcontent.WebContentFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Subclasses must supply the abstract members this class calls, such as tabIdAt, indexOfTabId,
 * validTabId and createFragmentProvider.
 */
abstract class MainActivity2 : BaseActivity(), TabProvider, FragmentNavigator.NavigatorListener, FragmentNavigator.NavigatorCallback, TabHost {

    lateinit var previousTabIdPreference: IntPreference

    /**
     * The tabs list is rebuilt on each call, so the count follows the current config; for example,
     * chatEnabled false and no remote tab config gives ids 1, 3 and 5, a count of 3.
     */
    override fun rootFragmentCount(): Int = tabs.size

    private lateinit var binding: ActivityMainBinding

    lateinit var appConfig: AppConfig2

    /**
     * This is null until setupNavigation runs; pushFragment, navigateBack, emitBackPress and
     * onSaveInstanceState do nothing before then.
     */
    private var navigator: FragmentNavigator? = null
    private var selectionDisposable: Disposable2? = null
    private var fragmentDisposable: Disposable2? = null

    override fun pushFragment(fragment: Fragment) {
        navigator?.push(fragment)
    }

    override fun navigateBack() {
        navigator?.popFragment()
    }

    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragmentNavigator.TransactionType) {}

    /**
     * Back is offered first to the current TabFragment, then pops the navigator stack unless it is
     * at a tab root, and only then falls through to the base activity's handling.
     */
    override fun emitBackPress() {
        val fragmentNavigator = this.navigator ?: return
        val currentFragment =
            fragmentNavigator.currentFragment()
        if (currentFragment is TabFragment) {
            if (currentFragment.handleBackPress()) {
                return
            }
        }
        if (!fragmentNavigator.isRootFragment() && fragmentNavigator.popFragment()) {
            return
        }
        super.emitBackPress()
    }

    /**
     * The ids stay fixed, while positions shift with the optional tabs: with Be My AI off, id 3
     * sits at position 1. Each lambda builds a fresh root fragment on demand.
     */
    override val tabs: List<Tab>
        get() {
            val tabs: MutableList<Tab> = mutableListOf()
            tabs.add(
                Tab(
                    id = 1,
                    title = getString(R.string.menu_main_navigation_get_support),
                    iconRes = R.drawable.ic_home
                ) { createSupportTab() }
            )
            if (isBeMyAiEnabled()) {
                tabs.add(
                    Tab(
                        id = 2,
                        title = "Be My AI",
                        iconRes = R.drawable.ic_camera
                    ) { createBeMyAiTab() }
                )
            }
            tabs.add(
                Tab(
                    id = 3,
                    title = getString(R.string.menu_main_navigation_service_directory),
                    iconRes = R.drawable.ic_service_directory
                ) { createServiceDirectoryTab() }
            )
            // The remote tab is added only when the current config carries a remote tab config; a
            // missing icon falls back to ic_group.
            getRemoteTabConfig()
                ?.let { remoteConfig ->
                    val menuIcon = remoteConfig.icon(this) ?: R.drawable.ic_group
                    tabs.add(
                        Tab(
                            id = 4,
                            title = remoteConfig.title(),
                            iconRes = menuIcon
                        ) { createRemoteTab() }
                    )
                }
            tabs.add(
                Tab(
                    id = 5,
                    title = getString(R.string.menu_main_navigation_settings),
                    iconRes = R.drawable.ic_settings
                ) { createSettingsTab() }
            )
            return tabs
        }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(
            layoutInflater
        )
        // Injection has to come before the appConfig use below, since it is a lateinit field.
        activityComponent().inject(this)
        setContentView(binding.root)
        binding.loadingView.visibility = View.VISIBLE
        // Navigation is set up once the config fetch has completed or failed.
        appConfig
            .getConfigCached()
            .retry(3)
            .materialize()
            .filter {
                isActive(
                    it
                )
            }
            .autoDispose(this)
            .subscribe {
                setupTabsOnStart(
                    savedInstanceState,
                    it
                )
            }
    }

    /** The tab host's part of the screen's resume and destroy: its tab event subscriptions. */
    interface MainScreenHandler {
        fun handleResume()

        fun handleDestroy()
    }

    /**
     * Resuming resubscribes to tab events, and destroying disposes both tab subscriptions.
     */
    private val screenHandler = object : MainScreenHandler {
        override fun handleResume() = subscribeTabEvents()

        override fun handleDestroy() {
            selectionDisposable?.dispose()
            fragmentDisposable?.dispose()
        }
    }

    fun mainScreenHandler(): MainScreenHandler = screenHandler

    private fun isActive(event: Notification<*>): Boolean {
        return event.isOnComplete || event.isOnError
    }

    protected override fun onResume() {
        super.onResume()
        // Before the config fetch ends, navigator is null, so this subscribe call returns at once;
        // setupNavigation subscribes later.
        subscribeTabEvents()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navigator?.saveState(outState)
    }

    /**
     * The notification is ignored, so success and failure lead to the same navigation setup.
     */
    private fun setupTabsOnStart(savedInstanceState: Bundle?, event: Notification<*>) =
        setupNavigation(savedInstanceState)

    private fun setupNavigation(savedInstanceState: Bundle?) {
        binding.loadingView.visibility = View.GONE
        val fragmentNavigator = FragmentNavigator(supportFragmentManager, R.id.fragment_container)
        navigator = fragmentNavigator
        fragmentNavigator.addNavigatorListener(this)
        fragmentNavigator.addCallback(this)
        val selectedTabId = validTabId(previousTabIdPreference.get())
        // A tab id passed in the intent under "tab_id_key" takes priority over the remembered one,
        // and the chosen id is turned into a position.
        val startTabPosition = indexOfTabId(intent.getIntExtra("tab_id_key", selectedTabId))
        // The navigator is initialized before the menu is filled and a tab selected, so saved
        // state restores its stacks first.
        fragmentNavigator.initialize(startTabPosition, savedInstanceState)
        val bottomNavigationView: BottomNavigationView = binding.bottomNavigation
        populateBottomNavigation(bottomNavigationView)
        selectTab(startTabPosition)
        subscribeTabEvents()
    }

    override fun onTabTransaction(fragment: Fragment?, tabId: Int) {
        selectTab(tabId)
    }

    /**
     * The argument goes through tabIdAt to get the menu item id, which both selects the bottom
     * item and is stored for the next start.
     */
    private fun selectTab(tabId: Int) {
        val menuId = tabIdAt(tabId)
        binding.bottomNavigation.selectedItemId = menuId
        previousTabIdPreference.set(menuId)
    }

    /**
     * Old subscriptions are disposed first, so repeated resumes do not stack up duplicate
     * listeners.
     */
    private fun subscribeTabEvents() {
        val currentNavigator = navigator ?: return
        selectionDisposable?.dispose()
        fragmentDisposable?.dispose()
        selectionDisposable = BottomNavBridge
            .selectionObservable(binding.bottomNavigation)
            .compose(bindToLifecycle())
            .map { position ->
                mapToPosition(position)
            }
            .autoDispose(this)
            .subscribe { tabId ->
                navigateToTab(currentNavigator, tabId)
            }
        // On reselection, the navigator reselects its current index whatever the emitted value.
        // The current fragment is then mapped to an Option, and mapFiltered hands the subscriber
        // only a TabFragment.
        fragmentDisposable = BottomNavBridge
            .reselectionObservable(binding.bottomNavigation)
            .compose(bindToLifecycle())
            .doOnNext { reloadTab(currentNavigator, it) }
            .map { currentTabEvent(currentNavigator, it) }
            .mapFiltered()
            .autoDispose(this)
            .subscribe { fragment ->
                closeTabFragment(fragment)
            }
    }

    private fun mapToPosition(tabId: Int): Int = indexOfTabId(tabId)

    private fun navigateToTab(currentNavigator: FragmentNavigator, tabId: Int) {
        currentNavigator.switchTab(tabId)
    }

    private fun reloadTab(currentNavigator: FragmentNavigator, tabId: Int) {
        // The emitted tabId is not used; the navigator's own current index decides which tab is
        // reselected.
        currentNavigator.reselect(currentNavigator.currentIndex())
    }

    private fun currentTabEvent(currentNavigator: FragmentNavigator, tabId: Int): Option<TabFragment> {
        val currentFragment = currentNavigator.currentFragment() as? TabFragment
        return currentFragment.toOption()
    }

    private fun closeTabFragment(fragment: TabFragment) {
        fragment.onTabReselected()
    }

    fun isBeMyAiEnabled(): Boolean = appConfig.getCurrentConfig().chatEnabled

    private fun createSupportTab(): TabFragment = BviMainFragment()

    private fun createBeMyAiTab(): TabFragment = BmaiResponseFragment.newInstance()

    private fun createServiceDirectoryTab(): TabFragment = ServiceDirectoryComposeWrapperFragment.newInstance()

    /**
     * This factory is registered only when getRemoteTabConfig returned non-null while the tabs
     * were built. The injected CSS hides elements with the bme-app-hide-bvi class inside the web
     * content.
     */
    private fun createRemoteTab(): TabFragment {
        return WebContentFragment.newInstance(
            UrlBuilder.build(getRemoteTabConfig()!!.url(), UserType.BVI),
            getRemoteTabConfig()!!.internalHosts(),
            customStyles = ".bme-app-hide-bvi { display: none; }",
            userType = UserType.BVI
        )
    }

    private fun createSettingsTab(): TabFragment = SettingsScreenFragment()

    private fun getRemoteTabConfig(): RemoteTabConfig? {
        return appConfig.getCurrentConfig().remoteTabConfigOrNull
    }

    /**
     * Root fragments for the navigator come from the provider by index.
     */
    override fun getRootFragment(index: Int): Fragment = createFragmentProvider().create(index).asFragment()
}
