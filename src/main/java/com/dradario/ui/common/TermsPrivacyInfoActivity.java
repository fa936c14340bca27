/*
 * Wires the three buttons of the terms and privacy screen to actions: two open fixed web pages
 * through UriOpener, and the third runs the done action from ActivityActions. Each button's clicks
 * are mapped to Signal events by VoidMapper, bound to this activity's lifecycle with
 * Lifecycles.bindToLifecycle, and then subscribed. Every button lookup goes through
 * findCachedView, which fills viewCache.
 */
package com.dradario.ui.common;

import actions.ActivityActions;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import base.BaseActivity;

import com.dradario.dradario.R;

import functions.VoidMapper;

import java.util.LinkedHashMap;
import java.util.Map;

import lifecycle.Lifecycles;

import links.UriOpener;

import reactive.EventStream;

import signal.Signal;

import viewevents.ViewEvents;

public final class TermsPrivacyInfoActivity extends BaseActivity {
    /**
     * Keyed by view id, and entries are added only for ids that findViewById resolved, so the map
     * never holds null values.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    @SuppressLint({"CheckResult"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedView call, or findViewById finds nothing and
        // the casts below receive null.
        setContentView(R.layout.activity_terms_privacy_info);
        Button button = (Button) findCachedView(R.id.tosButton);
        VoidMapper mapper = VoidMapper.INSTANCE;
        EventStream<Signal> termsClicks = ViewEvents.clicks(button).map(mapper);
        // Binding happens before subscribe, so the subscription made next follows this activity's
        // lifecycle.
        EventStream<Signal> boundTermsClicks = Lifecycles.bindToLifecycle(termsClicks, this);
        boundTermsClicks.subscribe(signal -> openTerms(this, signal));
        Button button2 = (Button) findCachedView(R.id.ppButton);

        EventStream<Signal> privacyClicks = ViewEvents.clicks(button2).map(mapper);
        Lifecycles.bindToLifecycle(privacyClicks, this).subscribe(signal -> openPrivacy(this, signal));
        Button button3 = (Button) findCachedView(R.id.doneButton);
        EventStream<Signal> doneClicks = ViewEvents.clicks(button3).map(mapper);
        Lifecycles.bindToLifecycle(doneClicks, this).subscribe(ActivityActions.doneAction(this));
    }

    // Looks a view up once and keeps it by id for later calls.
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        // A missing view is not cached, so a later call with the same id searches again.
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * The Signal argument is unused and only fits the subscriber's shape; openPrivacy works the
     * same way.
     */
    private static final void openTerms(TermsPrivacyInfoActivity termsPrivacyInfoActivity, Signal signal) {
        UriOpener.open(Uri.parse("http://vendor.example/terms"), termsPrivacyInfoActivity);
    }

    private static final void openPrivacy(TermsPrivacyInfoActivity termsPrivacyInfoActivity, Signal signal) {
        UriOpener.open(Uri.parse("http://vendor.example/privacy"), termsPrivacyInfoActivity);
    }
}
