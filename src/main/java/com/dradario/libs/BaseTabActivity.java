/*
 * Hosts a three-tab screen whose bottom bar and gd.a_2 instance stay in step: a bar selection
 * becomes a tab index passed to gd.a_2.H, and the callback x selects the matching bar item. The
 * fragment for each tab comes from one of two factories, chosen by the user type the concrete
 * subclass supplies. Reselecting a bar item sends the current fragment, when it is a TabRootItem,
 * to ClearFragmentConsumer. goBack, onSaveInstanceState and the callbacks all use the gd.a_2
 * instance created in onCreate.
 */
package com.dradario.libs;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import base.BaseActivity;
import base.BaseViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;
import com.dradario.model.UserType;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import di.AppComponent;

import navigation.BottomNavigationEvents;

import optional.OptionalKt;

import tabs.TabRootItem;

import ze.k_2;

public class BaseTabActivity<ViewModelType extends BaseViewModel> extends BaseActivity<ViewModelType> implements gd.a_2.c_2, gd.a_2.d_2 {

    /**
     * Every concrete subclass must implement this; onCreate casts the activity to it and rethrows
     * a failed cast as a RuntimeException.
     */
    public interface UserTypeProvider {
        UserType getUserType(); // Subclass must implement UserTypeProvider
    }

    @BindView(R.id.bottom_navigation)
    public BottomNavigationView bottomNavigationView;
    public gd.a_2 fragNavController;
    /**
     * Matches the three indices, 0 to 2, that both factories, selectBottomTab and tabIndexFromId
     * handle.
     */
    private final int tabCount = 3;
    /**
     * Set in onCreate before the gd.a_2 instance is built, because y switches on it for each tab.
     */
    public UserType userType;

    public gd.a_2 getFragNavController() {
        return fragNavController;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BaseTabActivity.super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_tab);
        ButterKnife.bind(this);

        try {
            userType = ((UserTypeProvider) this).getUserType();
        } catch (Exception e) {
            throw new RuntimeException("Subclass must implement UserTypeProvider: " + e.getMessage());
        }
        // The activity registers itself through B and C before r is called with the starting tab
        // from the "tab_index" extra, which defaults to 0, and the saved state.
        fragNavController = new gd.a_2(getSupportFragmentManager(), R.id.fragment_container);
        fragNavController.B(this);
        fragNavController.C(this);
        fragNavController.r(getIntent().getIntExtra("tab_index", 0), savedInstanceState);

        BottomNavigationEvents.Companion events = BottomNavigationEvents.Companion;

        // Each bar selection becomes a tab index through tabIndexFromId and goes to gd.a_2.H; for
        // example, the settings item gives index 2.
        nd.a_2.b(events
                .changeTab(bottomNavigationView)
                .s(t())
                .h0(this::tabIndexFromId), this)
                .H0(index -> gd.a_2.H(fragNavController, index, null, 2, null));

        // On a reselect, gd.a_2.h is called with the n() value first. Then m() is wrapped only
        // when it is a TabRootItem, and filterPresent drops the empty results.
        nd.a_2.b(OptionalKt.filterPresent(events
                .reselectTab(bottomNavigationView)
                .s(t())
                .L(it -> gd.a_2.h(fragNavController, fragNavController.n(), null, 2, null))
                .h0(it -> {
                    Fragment fragment = fragNavController.m();
                    return OptionalKt.asOptional(fragment instanceof TabRootItem ? (TabRootItem) fragment : null);
                })), this)
                .H0(ClearFragmentConsumer.INSTANCE);
    }


    @Override
    public void goBack() {
        // The parent goBack runs when s() is true or gd.a_2.w returns false; otherwise nothing
        // more happens here.
        if (fragNavController.s() || !gd.a_2.w(fragNavController, null, 1, null)) {
            BaseTabActivity.super.goBack();
        }
    }

    @Override
    public void inject(AppComponent component) {
        // Concrete subclasses must override this, because the base version always throws.
        throw new RuntimeException("Subclass must override this to inject the VM");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the gd.a_2 state into the bundle that onCreate later passes to r.
        fragNavController.u(outState);
    }

    @Override
    public int p() {
        return tabCount;
    }

    @Override
    public void x(Fragment fragment, int index) {
        // tab change
        selectBottomTab(index);
    }

    @Override
    public void r(Fragment fragment, gd.a_2.e_2 transactionType) {
        //fragment transaction
    }

    /**
     * Maps a tab index from 0 to 2 to that tab's root item; both implementations throw
     * IllegalStateException for any other index.
     */
    interface TabFactory {
        TabRootItem create(int index);
    }

    @Override
    public Fragment y(int index) {
        // Each call builds a new root item; a userType other than SIGHTED or BVI throws k_2.
        switch (userType) {
            case SIGHTED:
                return new SightedTabFactory().create(index).getFragment();
            case BVI:
                return new BviTabFactory().create(index).getFragment();
            default:
                throw new k_2();
        }
    }

    private void selectBottomTab(int index) {
        // Home is the fallback, so index 0 and any index other than 1 or 2 select it; index 1
        // selects user stories.
        int resourceId = R.id.action_home;
        switch (index) {
            case 1:
                resourceId = R.id.action_user_stories;
                break;
            case 2:
                resourceId = R.id.action_settings;
                break;
        }
        bottomNavigationView.setSelectedItemId(resourceId);
    }

    private int tabIndexFromId(int menuId) {
        // The inverse of selectBottomTab: settings gives 2, user stories gives 1, and any other id
        // gives 0.
        switch (menuId) {
            case R.id.action_settings:
                return 2;
            case R.id.action_user_stories:
                return 1;
            default:
                return 0;
        }
    }

}
