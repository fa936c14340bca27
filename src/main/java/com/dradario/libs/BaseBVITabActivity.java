/*
 * Hosts the tab screens for the BVI user type behind a bottom navigation bar, with four tabs when
 * the chat feature flag is on and three when it is off. onCreate builds an oe.a_2 controller over
 * fragment_container, picks a start tab from the intent extra or the stored previous tab id, and
 * connects the bar's change and reselect events to that controller. tabIndexFromId,
 * updateSelectedTab and createTabFactory must all use the same index order. Every tab selection
 * passes through updateSelectedTab, which also writes the chosen menu item id to
 * previousTabIdPreference.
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

import bvi.BmaiFragment;
import bvi.BviHomeFragment;
import bvi.BviSettingsFragment;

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

import web.WebLinks;

import webview.WebViewFragment;

import yg.k_2;

/**
 * Subclasses supply the view model type, and each subclass has to override injectViewModel because
 * the version here throws.
 */
public class BaseBVITabActivity<ViewModelType extends BaseViewModel> extends BaseActivity<ViewModelType> implements oe.a_2.c_2, oe.a_2.d_2, FragmentNavigator {

    /**
     * ButterKnife.bind in onCreate fills this through BaseBVITabActivity_ViewBinding, so it is
     * unset until then; code reads it through getBottomNavigationView.
     */
    @BindView(R.id.bottom_navigation)
    public BottomNavigationView bottomNavigationView;

    public AppConfig appConfig;

    /**
     * Holds the last selected menu item id. updateSelectedTab writes it, and onCreate reads it
     * through validTabId as the default start tab.
     */
    public IntPreference previousTabIdPreference;

    /**
     * onCreate sets this before anything else uses it, and code reads it through
     * getFragNavController.
     */
    public oe.a_2 fragNavController;

    public Map<Integer, View> viewCache;

    public final void setFragNavController(oe.a_2 controller) {
        i_2.f(controller, "<set-?>");
        this.fragNavController = controller;
    }

    /**
     * Turns a tab index into a new TabItem. createTabFactory supplies the only implementation.
     */
    private interface TabFragmentFactory {
        TabItem create(int index);
    }

    /**
     * Called for each tab change event: it turns the selected menu item id into the index that
     * switchTabForId receives.
     */
    private static final Integer mapToTabIndex(BaseBVITabActivity baseBVITabActivity, Integer num) {
        i_2.f(baseBVITabActivity, "this$0");
        i_2.f(num, "it");
        return Integer.valueOf(baseBVITabActivity.tabIndexFromId(num.intValue()));
    }

    /**
     * Receives the index produced by mapToTabIndex and hands it to oe.a_2.J on the current
     * controller.
     */
    private static final void switchTabForId(BaseBVITabActivity baseBVITabActivity, Integer num) {
        i_2.f(baseBVITabActivity, "this$0");
        oe.a_2 fragNavController = baseBVITabActivity.getFragNavController();
        i_2.e(num, "it");
        oe.a_2.J(fragNavController, num.intValue(), null, 2, null);
    }

    /**
     * Ignores the event value and passes the controller's own n() result to oe.a_2.h.
     */
    private static final void reselectCurrentTab(BaseBVITabActivity baseBVITabActivity, Integer num) {
        i_2.f(baseBVITabActivity, "this$0");
        oe.a_2.h(baseBVITabActivity.getFragNavController(), baseBVITabActivity.getFragNavController().n(), null, 2, null);
    }

    /**
     * Yields an empty Optional when the current fragment is not a TabItem, so the filterPresent
     * call in onCreate drops that event.
     */
    private static final Optional currentTabFragmentOptional(BaseBVITabActivity baseBVITabActivity, Integer num) {
        i_2.f(baseBVITabActivity, "this$0");
        i_2.f(num, "it");
        Fragment currentFragment = baseBVITabActivity.getFragNavController().m();
        return Optionals.asOptional(currentFragment instanceof TabItem ? (TabItem) currentFragment : null);
    }

    public BaseBVITabActivity() {
        viewCache = new LinkedHashMap<>();
    }

    /**
     * This static bridge lets the anonymous factory in createTabFactory read the private flag.
     */
    public static final boolean communityTabEnabled(BaseBVITabActivity baseBVITabActivity) {
        return baseBVITabActivity.isCommunityTabEnabled();
    }

    private final boolean isCommunityTabEnabled() {
        return getAppConfig().getFeatures().isCommunityTabEnabled();
    }

    private static final void notifyTabReselected(TabItem tabItem) {
        tabItem.onTabReselected();
    }

    /**
     * With BVI on, action_bmai gives 1, action_community gives 2 and action_settings gives 3. With
     * BVI off, action_community gives 1 and action_settings gives 2. Any other id gives 0, the
     * home tab, and that includes action_bmai when BVI is off.
     */
    private final int tabIndexFromId(int tabId) {
        if (isBviEnabled()) {
            if (tabId == R.id.action_bmai) {
                return 1;
            }
            if (tabId == R.id.action_community) {
                return 2;
            }
            return tabId == R.id.action_settings ? 3 : 0;
        }
        if (tabId == R.id.action_community) {
            return 1;
        }
        return tabId == R.id.action_settings ? 2 : 0;
    }

    /**
     * Inverse of tabIndexFromId, and the result depends on the flag: index 2 selects
     * action_community with BVI on but action_settings with it off. Any index outside the valid
     * range falls back to action_home, and the chosen id is then stored as well.
     */
    private final void updateSelectedTab(int index) {
        int tabId;
        if (isBviEnabled()) {
            if (index == 0) {
                tabId = R.id.action_home;
            } else if (index == 1) {
                tabId = R.id.action_bmai;
            } else if (index == 2) {
                tabId = R.id.action_community;
            } else if (index != 3) {
                tabId = R.id.action_home;
            } else {
                tabId = R.id.action_settings;
            }
        } else if (index == 0) {
            tabId = R.id.action_home;
        } else if (index == 1) {
            tabId = R.id.action_community;
        } else if (index != 2) {
            tabId = R.id.action_home;
        } else {
            tabId = R.id.action_settings;
        }
        // The item must already exist in the bar, which is why onCreate inflates the menu before
        // its first call here.
        getBottomNavigationView().setSelectedItemId(tabId);
        getPreviousTabIdPreference().set(tabId);
    }

    /**
     * Accepts only the four known menu item ids. Any other stored value becomes action_home, so
     * the start tab always has a matching menu entry.
     */
    private final int validTabId(int tabId) {
        return k_2.g(new Integer[]{Integer.valueOf(R.id.action_home), Integer.valueOf(R.id.action_bmai), Integer.valueOf(R.id.action_community), Integer.valueOf(R.id.action_settings)}).contains(Integer.valueOf(tabId)) ? tabId : R.id.action_home;
    }

    /**
     * If the field is unset, the field name goes to i_2.t. The null return is reached only if that
     * call returns. The three getters below follow the same pattern.
     */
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

    /**
     * BVI mode follows the chat feature flag. That flag decides the tab count, the menu resource,
     * the index mapping and the fragments created.
     */
    public final boolean isBviEnabled() {
        return getAppConfig().getFeatures().isChatEnabled();
    }

    @Override
    @SuppressLint({"CheckResult"})
    protected void onCreate(Bundle bundle) {
        int menuRes;
        super.onCreate(bundle);
        // Injection has to happen before the preference and config are read further down in this
        // method.
        getAppComponent().inject(this);
        setContentView(R.layout.activity_base_bvi_tab);
        // Binding has to happen before getBottomNavigationView is used in the event wiring and
        // menu inflation below.
        ButterKnife.bind(this);
        Object fragNavCompanion = oe.a_2.t;
        FragmentManager fragmentManager = getSupportFragmentManager();
        i_2.e(fragmentManager, "supportFragmentManager");
        setFragNavController(new oe.a_2(fragmentManager, R.id.fragment_container));
        // The activity registers itself with the controller through D and E, because it implements
        // oe.a_2.c_2 and oe.a_2.d_2.
        getFragNavController().D(this);
        getFragNavController().E(this);
        int validTabId = validTabId(getPreviousTabIdPreference().get());
        // An intent extra under "tab_id_key" takes priority over the stored id. The extra does not
        // go through validTabId, but an unknown id still maps to index 0 in tabIndexFromId.
        int tabIndexFromId = tabIndexFromId(getIntent().getIntExtra("tab_id_key", validTabId));
        // This is the same bundle that onSaveInstanceState handed to the controller's u call, so
        // saved controller state comes back here together with the start index.
        getFragNavController().r(tabIndexFromId, bundle);
        BottomNavigationEvents.Companion bottomNavigationEvents = BottomNavigationEvents.Companion;
        // Each tab change is bound to the activity lifecycle, turned into an index by
        // mapToTabIndex, and then handled by switchTabForId.
        bf.g_2 tabChanges = bottomNavigationEvents.changeTab(getBottomNavigationView()).r(bindToLifecycle()).i0(obj -> mapToTabIndex(this, (Integer) obj));
        i_2.e(tabChanges, "changeTab(bottomNavigati…ap { tabIndexFromId(it) }");
        ve.a_2.b(tabChanges, this).K0(obj -> switchTabForId(this, (Integer) obj));
        // Each reselection first runs reselectCurrentTab and is then turned into the current
        // fragment as an Optional. Only fragments that are TabItem instances reach
        // notifyTabReselected.
        bf.g_2 tabReselections = bottomNavigationEvents.reselectTab(getBottomNavigationView()).r(bindToLifecycle()).M(obj -> reselectCurrentTab(this, (Integer) obj)).i0(obj -> currentTabFragmentOptional(this, (Integer) obj));
        i_2.e(tabReselections, "reselectTab(bottomNaviga…bRootItem).asOptional() }");
        ve.a_2.b(Optionals.filterPresent(tabReselections), this).K0(obj -> notifyTabReselected((TabItem) obj));
        // The menu resource is chosen by the same flag as the index mapping, so the bar's items
        // match the ids that tabIndexFromId expects.
        if (isBviEnabled()) {
            menuRes = R.menu.main_navigation_bvi_chat_enabled;
        } else {
            menuRes = R.menu.main_navigation_bvi;
        }
        getBottomNavigationView().inflateMenu(menuRes);
        // Brings the bar and the stored preference in line with the start index chosen above.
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
        // The controller's state is written into outState after the superclass call, and onCreate
        // reads it back from the restore bundle.
        getFragNavController().u(bundle);
    }

    @Override
    public void handleBackPressed() {
        // A back press goes to the current TabItem's consumeBackPress first; if that returns true,
        // nothing else runs. Otherwise, when the controller's s() result is false and oe.a_2.w
        // returns true, handling stops there. In all other cases super.handleBackPressed runs.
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
     * Each call creates a new factory, and each create call builds a new fragment. With BVI on,
     * the indexes are 0 home, 1 bmai, 2 community and 3 settings; with BVI off, they are 0 home, 1
     * community and 2 settings. Any other index throws IllegalStateException.
     */
    private final TabFragmentFactory createTabFactory() {
        return new TabFragmentFactory() {
            @Override
            public TabItem create(int index) {
                if (isBviEnabled()) {
                    if (index == 0) {
                        return new BviHomeFragment();
                    }
                    if (index == 1) {
                        return BmaiFragment.Companion.newInstance();
                    }
                    if (index != 2) {
                        if (index == 3) {
                            return new BviSettingsFragment();
                        }
                        throw new IllegalStateException("Need to send an index that we know");
                    } else if (!communityTabEnabled(BaseBVITabActivity.this) || Build.VERSION.SDK_INT < 24) {
                        return new CommunityFragment();
                    } else {
                        WebViewFragment.Companion webViewFragments = WebViewFragment.Companion;
                        WebLinks.Companion webLinks = WebLinks.Companion;
                        UserType userType = UserType.BVI;
                        // Mask 36 leaves the third and sixth arguments at their defaults
                        return WebViewFragment.Companion.newInstance$default(webViewFragments, webLinks.buildUrl("https://community.app.example/community", userType, "community_tab"), webLinks.defaultConfig(), null, ".bme-app-hide-bvi { display: none; }", userType, false, 36, null);
                    }
                } else if (index == 0) {
                    return new BviHomeFragment();
                } else {
                    if (index == 1) {
                        // The community tab follows the same rule as in the BVI branch: a web view
                        // only when the flag is on and SDK_INT is at least 24.
                        if (!communityTabEnabled(BaseBVITabActivity.this) || Build.VERSION.SDK_INT < 24) {
                            return new CommunityFragment();
                        }
                        WebViewFragment.Companion webViewFragments = WebViewFragment.Companion;
                        WebLinks.Companion webLinks = WebLinks.Companion;
                        UserType userType = UserType.BVI;
                        // Mask 36 leaves the third and sixth arguments at their defaults
                        return WebViewFragment.Companion.newInstance$default(webViewFragments, webLinks.buildUrl("https://community.app.example/community", userType, "community_tab"), webLinks.defaultConfig(), null, ".bme-app-hide-bvi { display: none; }", userType, false, 36, null);
                    } else if (index == 2) {
                        return new BviSettingsFragment();
                    } else {
                        throw new IllegalStateException("Need to send an index that we know");
                    }
                }
            }
        };
    }

    @Override
    public int o() {
        // Returns 4 with BVI on and 3 with it off, which matches the index range that
        // createTabFactory accepts.
        return isBviEnabled() ? 4 : 3;
    }

    @Override
    public void u(Fragment fragment, int index) {
        // Every index reported here goes through updateSelectedTab, so the bar and the stored
        // preference stay in step with it.
        updateSelectedTab(index);
    }

    @Override
    public Fragment v(int index) {
        // Builds a new fragment from a fresh factory. An index outside the range given by o()
        // throws from create.
        return createTabFactory().create(index).getFragment();
    }

    @Override
    public void pushFragment(Fragment fragment) {
        i_2.f(fragment, "fragment");
        // Hands the fragment to oe.a_2.z on the current controller, leaving the remaining
        // arguments at their defaults.
        oe.a_2.z(getFragNavController(), fragment, null, 2, null);
    }

    @Override
    public void y(Fragment fragment, oe.a_2.e_2 transactionType) {
        i_2.f(transactionType, "transactionType");
    }
}
