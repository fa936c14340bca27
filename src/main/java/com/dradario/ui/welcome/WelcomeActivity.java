/*
 * Entry welcome screen with a bvi button and a sighted button: clicks reach the view model inputs
 * as Unit, and the view model answers through outputs and navigation streams bound to this
 * activity with LifecycleBinder. A logged-out trigger shows an alert, the bvi and sighted triggers
 * open WelcomeActionsActivity with the matching UserType, and a talkback warning trigger shows a
 * yes/no dialog whose confirmation opens the sighted path. Views come from a lazily built id
 * cache.
 */
package com.dradario.ui.welcome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import base.BaseViewModel;
import base.BaseViewModelActivity;

import callbacks.Mapper;

import com.dradario.dradario.R;
import com.dradario.model.UserType;

import dialogs.AlertDialogs;

import events.Trigger;

import injection.AppComponent;

import java.util.HashMap;

import lifecyclebinding.LifecycleBinder;

import markers.ConstructorMarker;

import rxsupport.RxExtensions;

import streams.EventSource;
import streams.EventStream;

import viewevents.ViewEvents;

import viewids.ViewIds;

import viewmappers.VoidToUnit;

import viewmodels.WelcomeViewModel;

public final class WelcomeActivity extends BaseViewModelActivity<WelcomeViewModel> {
    private HashMap viewCache;

    static {
        // The instance is created and discarded; Companion has no fields and no methods beyond its
        // constructors.
        new Companion(null);
    }


    @Override
    public void inject(AppComponent component) {
        // WelcomeModelFactory only accepts WelcomeViewModel.class and takes the instance from the
        // component; ViewModelProviders keeps it for this activity across configuration changes.
        ViewModel viewModel = ViewModelProviders.of(this, new WelcomeModelFactory(WelcomeViewModel.class, this, component)).get(WelcomeViewModel.class);
        setViewModel((BaseViewModel) viewModel);
    }

    @Override
    @SuppressLint({"CheckResult"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, which call findViewById on this layout.
        setContentView(R.layout.activity_welcome);
        Button button = (Button) findViewCached(ViewIds.bviButton);
        EventStream<Object> clicks = ViewEvents.clicks(button);
        VoidToUnit voidToUnit = VoidToUnit.INSTANCE;
        EventStream bviClicks = clicks.map(voidToUnit);
        // Bvi clicks, mapped to Unit, feed the view model's bviClicks input.
        LifecycleBinder.bindTo(bviClicks, this).subscribeWith(getViewModel().getInputs().bviClicks());
        Button button2 = (Button) findViewCached(ViewIds.sightedButton);
        EventStream sightedClicks = ViewEvents.clicks(button2).map(voidToUnit);
        LifecycleBinder.bindTo(sightedClicks, this).subscribeWith(getViewModel().getInputs().sightedClicks());
        // Each logged-out trigger is turned into an alert with the logged-out message;
        // subscribeAll subscribes without acting on the dialog result.
        LifecycleBinder.bindTo(RxExtensions.toStream(getViewModel().getOutputs().loggedOutAlerts()), this).flatMap(new Mapper<Trigger, EventSource<? extends AlertDialogs.Result>>() {
            @Override
            public EventSource<? extends AlertDialogs.Result> apply(Trigger it) {
                return AlertDialogs.showAlertWithDefaults(new AlertDialogs(WelcomeActivity.this), null, R.string.welcome_logged_out_alert_message, null, null, 13, null);
            }
        }).subscribeAll();
        LifecycleBinder.bindTo(RxExtensions.toStream(getViewModel().getNavigation().openBviWelcome()), this).map(new Mapper<Trigger, Intent>() {
            @Override
            public Intent apply(Trigger it) {
                return createIntentForUserType(UserType.BVI);
            }
        }).subscribe(RxExtensions.activityStarter(this));
        LifecycleBinder.bindTo(RxExtensions.toStream(getViewModel().getNavigation().openSightedWelcome()), this).map(new Mapper<Trigger, Intent>() {
            @Override
            public Intent apply(Trigger it) {
                return createIntentForUserType(UserType.SIGHTED);
            }
        }).subscribe(RxExtensions.activityStarter(this));
        // Only results that pass ConfirmedTalkbackFilter go on; any other dialog result ends here
        // without navigation.
        LifecycleBinder.bindTo(RxExtensions.toStream(getViewModel().getNavigation().talkbackWarning()), this).switchMap(new Mapper<Trigger, EventSource<? extends AlertDialogs.Result>>() {
            @Override
            public EventSource<? extends AlertDialogs.Result> apply(Trigger it) {
                return AlertDialogs.showAlertWithDefaults(new AlertDialogs(WelcomeActivity.this), null, R.string.welcome_talkback_warning, R.string.general_yes, R.string.general_no, 1, null);
            }
        }).filter(ConfirmedTalkbackFilter.confirmedFilter).map(new Mapper<AlertDialogs.Result, Intent>() {
            @Override
            public Intent apply(AlertDialogs.Result it) {
                return createIntentForUserType(UserType.SIGHTED);
            }
        }).subscribe(RxExtensions.activityStarter(this));
    }

    /**
     * Builds the WelcomeActionsActivity intent with userType.type() under the key "UserType", the
     * same key the sign-up and login intents use.
     */
    private final Intent createIntentForUserType(UserType userType) {
        Intent putExtra = new Intent(this, WelcomeActionsActivity.class).putExtra(UserType.class.getSimpleName(), userType.type());
        return putExtra;
    }

    /**
     * Same cache as in WelcomeActionsActivity: a miss or a stored null falls back to findViewById
     * and stores the result.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Empty holder; the ConstructorMarker overload ignores its argument and only delegates to the
     * private constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
