/*
 * Hosts the tab screens for sighted users behind a bottom navigation bar, always with three tabs:
 * home, community and settings. onCreate builds an oe.a_2 controller over fragment_container,
 * picks a start tab from the intent extra or the stored previous tab id, and sends the bar's
 * change and reselect events to that controller. tabIndexFromId, updateSelectedTab and
 * createTabFactory share one fixed index order. Every selection passes through updateSelectedTab,
 * which stores the menu item id in previousTabIdPreference.
 */
package com.dradario.libs;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;
import base.BaseViewModel;

import bottomnav.BottomNavigationEvents;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import community.CommunityFragment;

import config.AppConfig;

import di.AppComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import jh.i_2;

import model.UserType;

import navigation.FragmentNavigator;
import navigation.TabItem;

import optional.Optional;
import optional.Optionals;

import preferences.IntPreference;

import sighted.SightedHomeFragment;
import sighted.SightedSettingsFragment;

import web.WebLinks;

import webview.WebViewFragment;

import yg.k_2;

/**
 * Subclasses supply the view model type and must override injectViewModel, because the version
 * here throws.
 */
public class BaseSightedTabActivity<ViewModelType extends BaseViewModel> extends BaseActivity<ViewModelType> implements oe.a_2.c_2, oe.a_2.d_2, FragmentNavigator {

    public BaseSightedTabActivity() {
        viewCache = new LinkedHashMap<>();
    }

    /**
     * o() returns this value, and it matches the indexes 0 to 2 that createTabFactory accepts.
     */
    private final int tabCount = 3;
    public oe.a_2 fragNavController;

    public Map<Integer, View> viewCache;

    @BindView(R.id.bottom_navigation)
    public BottomNavigationView bottomNavigationView;

    /**
     * Read through getAppConfig, which only the community flag check uses in this class.
     */
    public AppConfig appConfig;

    /**
     * Holds the last selected menu item id. updateSelectedTab writes it, and onCreate reads it
     * through validTabId.
     */
    public IntPreference previousTabIdPreference;

    public final void setFragNavController(oe.a_2 controller) {
        i_2.f(controller, "<set-?>");
        this.fragNavController = controller;
    }

    private interface TabFragmentFactory {
        TabItem create(int index);
    }

    private static final Integer mapToTabIndex(BaseSightedTabActivity baseSightedTabActivity, Integer num) {
        i_2.f(baseSightedTabActivity, "this$0");
        i_2.f(num, "it");
        return Integer.valueOf(baseSightedTabActivity.tabIndexFromId(num.intValue()));
    }

    private static final void switchTabForId(BaseSightedTabActivity baseSightedTabActivity, Integer num) {
        i_2.f(baseSightedTabActivity, "this$0");
        oe.a_2 fragNavController = baseSightedTabActivity.getFragNavController();
        i_2.e(num, "it");
        oe.a_2.J(fragNavController, num.intValue(), null, 2, null);
    }

    private static final void reselectCurrentTab(BaseSightedTabActivity baseSightedTabActivity, Integer num) {
        i_2.f(baseSightedTabActivity, "this$0");
        oe.a_2.h(baseSightedTabActivity.getFragNavController(), baseSightedTabActivity.getFragNavController().n(), null, 2, null);
    }

    /**
     * Yields an empty Optional for a fragment that is not a TabItem, so filterPresent in onCreate
     * drops that event.
     */
    private static final Optional currentTabFragmentOptional(BaseSightedTabActivity baseSightedTabActivity, Integer num) {
        i_2.f(baseSightedTabActivity, "this$0");
        i_2.f(num, "it");
        Fragment currentFragment = baseSightedTabActivity.getFragNavController().m();
        return Optionals.asOptional(currentFragment instanceof TabItem ? (TabItem) currentFragment : null);
    }

    /**
     * This static bridge lets the anonymous factory read the private community flag.
     */
    public static final boolean communityTabEnabled(BaseSightedTabActivity baseSightedTabActivity) {
        return baseSightedTabActivity.isCommunityTabEnabled();
    }

    private final boolean isCommunityTabEnabled() {
        return getAppConfig().getFeatures().isCommunityTabEnabled();
    }

    private static final void notifyTabReselected(TabItem tabItem) {
        tabItem.onTabReselected();
    }

    /**
     * action_community gives 1 and action_settings gives 2. Every other id gives 0, the home tab.
     */
    private final int tabIndexFromId(int tabId) {
        if (tabId != R.id.action_community) {
            return tabId != R.id.action_settings ? 0 : 2;
        }
        return 1;
    }

    /**
     * Index 1 selects action_community and index 2 selects action_settings. Index 0, or any other
     * value such as 5, selects action_home, and the chosen id is then stored.
     */
    private final void updateSelectedTab(int index) {
        int tabId;
        if (index == 0) {
            tabId = R.id.action_home;
        } else if (index != 1) {
            tabId = index != 2 ? R.id.action_home : R.id.action_settings;
        } else {
            tabId = R.id.action_community;
        }
        getBottomNavigationView().setSelectedItemId(tabId);
        getPreviousTabIdPreference().set(tabId);
    }

    /**
     * The list has no action_bmai, so a stored bmai id, like any other unknown value, becomes
     * action_home.
     */
    private final int validTabId(int tabId) {
        return k_2.g(new Integer[]{Integer.valueOf(R.id.action_home), Integer.valueOf(R.id.action_community), Integer.valueOf(R.id.action_settings)}).contains(Integer.valueOf(tabId)) ? tabId : R.id.action_home;
    }

    public final BottomNavigationView getBottomNavigationView() {
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        if (bottomNavigationView != null) {
            return bottomNavigationView;
        }
        i_2.t("bottomNavigationView");
        return null;
    }

    public final AppConfig getAppConfig() {
        AppConfig config = this.appConfig;
        if (config != null) {
            return config;
        }
        i_2.t("appConfig");
        return null;
    }

    public final oe.a_2 getFragNavController() {
        oe.a_2 controller = this.fragNavController;
        if (controller != null) {
            return controller;
        }
        i_2.t("fragNavController");
        return null;
    }

    public final IntPreference getPreviousTabIdPreference() {
        IntPreference preference = this.previousTabIdPreference;
        if (preference != null) {
            return preference;
        }
        i_2.t("previousTabIdPreference");
        return null;
    }

    @Override
    @SuppressLint({"CheckResult"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_base_sighted_tab);
        // Here the layout is set before injection, but injection still comes before the preference
        // read below.
        getAppComponent().inject(this);
        ButterKnife.bind(this);
        Object fragNavCompanion = oe.a_2.t;
        FragmentManager fragmentManager = getSupportFragmentManager();
        i_2.e(fragmentManager, "supportFragmentManager");
        setFragNavController(new oe.a_2(fragmentManager, R.id.fragment_container));
        getFragNavController().D(this);
        getFragNavController().E(this);
        // An intent extra under "tab_id_key" takes priority over the validated stored id. An
        // unknown extra still maps to index 0.
        int tabIndexFromId = tabIndexFromId(getIntent().getIntExtra("tab_id_key", validTabId(getPreviousTabIdPreference().get())));
        // This bundle carries the controller state that onSaveInstanceState wrote.
        getFragNavController().r(tabIndexFromId, bundle);
        BottomNavigationEvents.Companion bottomNavigationEvents = BottomNavigationEvents.Companion;
        bf.g_2 tabChanges = bottomNavigationEvents.changeTab(getBottomNavigationView()).r(bindToLifecycle()).i0(obj -> mapToTabIndex(this, (Integer) obj));
        i_2.e(tabChanges, "RxBottomNavigationView.c…ap { tabIndexFromId(it) }");
        // Each tab change is bound to the lifecycle, turned into an index, and passed to
        // switchTabForId.
        ve.a_2.b(tabChanges, this).K0(obj -> switchTabForId(this, (Integer) obj));
        // Each reselection first runs reselectCurrentTab, then becomes the current fragment as an
        // Optional. Only TabItem fragments reach notifyTabReselected.
        bf.g_2 tabReselections = bottomNavigationEvents.reselectTab(getBottomNavigationView()).r(bindToLifecycle()).M(obj -> reselectCurrentTab(this, (Integer) obj)).i0(obj -> currentTabFragmentOptional(this, (Integer) obj));
        i_2.e(tabReselections, "RxBottomNavigationView.r…bRootItem).asOptional() }");
        ve.a_2.b(Optionals.filterPresent(tabReselections), this).K0(obj -> notifyTabReselected((TabItem) obj));
        // No menu is inflated here, so the layout must already provide the three items before the
        // bar selection is set.
        updateSelectedTab(tabIndexFromId);
    }

    @Override
    public void injectViewModel(AppComponent component) {
        i_2.f(component, "component");
        throw new RuntimeException("Subclass must override this to inject the VM");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        i_2.f(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // The controller's state goes into outState after the superclass call.
        getFragNavController().u(bundle);
    }

    @Override
    public void handleBackPressed() {
        // The current TabItem gets the first chance to consume the back press. After that, the
        // controller's s() and w results decide whether super.handleBackPressed runs.
        Fragment currentFragment = getFragNavController().m();
        if (!(currentFragment instanceof TabItem) || !((TabItem) currentFragment).consumeBackPress()) {
            boolean isRoot = getFragNavController().s();
            boolean handled = true;
            if (!isRoot) {
                if (!oe.a_2.w(getFragNavController(), null, 1, null)) {
                    handled = false;
                }
                if (handled) {
                    return;
                }
            }
            super.handleBackPressed();
        }
    }

    /**
     * Index 0 is home, 1 is community and 2 is settings, and every call returns a new instance.
     * Any other index throws IllegalStateException.
     */
    private final TabFragmentFactory createTabFactory() {
        return new TabFragmentFactory() {
            @Override
            public TabItem create(int index) {
                TabItem tabItem;
                if (index != 0) {
                    if (index == 1) {
                        // A WebViewFragment is used only when the community flag is on and SDK_INT
                        // is at least 24; otherwise the tab is a CommunityFragment.
                        if (!communityTabEnabled(BaseSightedTabActivity.this) || Build.VERSION.SDK_INT < 24) {
                            tabItem = new CommunityFragment();
                        } else {
                            WebViewFragment.Companion webViewFragments = WebViewFragment.Companion;
                            WebLinks.Companion webLinks = WebLinks.Companion;
                            // UserType.SIGHTED goes to both buildUrl and newInstance, so the link
                            // and the fragment use the same user type.
                            UserType userType = UserType.SIGHTED;
                            // Mask 36 leaves the third and sixth arguments at their defaults
                            tabItem = WebViewFragment.Companion.newInstance$default(webViewFragments, webLinks.buildUrl("https://community.app.example/community", userType, "community_tab"), webLinks.defaultConfig(), null, ".bme-app-hide-bvi { display: none; }", userType, false, 36, null);
                        }
                    } else if (index == 2) {
                        tabItem = new SightedSettingsFragment();
                    } else {
                        throw new IllegalStateException("Need to send an index that we know");
                    }
                } else {
                    tabItem = new SightedHomeFragment();
                }
                return tabItem;
            }
        };
    }

    @Override
    public int o() {
        return this.tabCount;
    }

    @Override
    public void u(Fragment fragment, int index) {
        // Keeps the bar and the stored preference in step with the index reported here.
        updateSelectedTab(index);
    }

    @Override
    public Fragment v(int index) {
        return createTabFactory().create(index).getFragment();
    }

    @Override
    public void pushFragment(Fragment fragment) {
        i_2.f(fragment, "fragment");
        // Hands the fragment to oe.a_2.z on the current controller, leaving the other arguments at
        // their defaults.
        oe.a_2.z(getFragNavController(), fragment, null, 2, null);
    }

    @Override
    public void y(Fragment fragment, oe.a_2.e_2 transactionType) {
        i_2.f(transactionType, "transactionType");
    }
}
