/*
 * Volunteer home screen with tabs: it supplies the tab provider and the SIGHTED sight type to
 * BaseTabActivity, creates a MainViewModel from the environment, and moves to whichever tab the
 * view model selects.
 */
package com.dradario.ui.volunteer;

import android.os.Bundle;

import com.dradario.libs.BaseTabActivity;
import com.dradario.libs.PresenterFactory;
import com.dradario.libs.rx.transformers.CalvoNex;
import com.dradario.libs.tabs.TabProvider;
import com.dradario.models.SightType;
import com.dradario.viewmodels.MainViewModel;

import javax.inject.Inject;

public class VolunteerMainActivity extends BaseTabActivity<MainViewModel> implements BaseTabActivity.Configuration {

    @Inject
    TabProvider tabProvider;

    @Override
    protected PresenterFactory<MainViewModel> createPresenterFactory() {
        return () -> new MainViewModel(getEnvironment());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so tabProvider is already set if the base class
        // calls getTabProvider during its own onCreate.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);

        // Tab choices come from the view model. Each one is delivered through the lifecycle
        // binding, so selectTab is not called after the activity is gone.
        viewModel.outputs.tabSelection()
                .compose(CalvoNex.observeOnMain())
                .compose(bindToLifecycle())
                .subscribe(this::selectTab);
    }

    @Override
    public SightType getSightType() {
        // Marks this tab set as the sighted (volunteer) side.
        return SightType.SIGHTED;
    }

    @Override
    public TabProvider getTabProvider() {
        return tabProvider;
    }
}
