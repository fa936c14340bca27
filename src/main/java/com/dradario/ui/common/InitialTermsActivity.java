/*
 * Terms screen built on BaseTermsActivity. It sets the header to the initial-terms string and
 * sends each accept click to the view model's acceptTerms input. When the model emits a boot
 * navigation event, it starts BootActivity. Both streams are tied to the activity lifecycle
 * through LifecycleBindings.
 */
package com.dradario.ui.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dradario.ui.BootActivity;

import events.NavigationEvent;

import functions.Mapper;

import java.util.HashMap;

import lifecycle.LifecycleBindings;

import mappers.RxMappers;

import reactive.EventStream;

import resources.ViewIds;

import rxsupport.NavigationSupport;

import viewevents.ViewEvents;

public final class InitialTermsActivity extends BaseTermsActivity {

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView headerView = (TextView) findCachedViewById(ViewIds.header);
        headerView.setText(com.dradario.dradario.R.string.terms_initial_text);

        Button button = (Button) findCachedViewById(ViewIds.acceptButton);
        // Each click is mapped to a single unit value before reaching acceptTerms, so the click
        // payload itself is discarded.
        EventStream acceptClicks = ViewEvents.clicks(button)
                .map(RxMappers.VoidToUnit);
        LifecycleBindings
                .bindTo(acceptClicks, this)
                .subscribeObserver(getViewModel().getInputs().acceptTerms());

        // Only unconsumed boot events become an Intent for BootActivity, and beforeStart runs on
        // each Intent before activityStarter launches it.
        EventStream bootActivityIntents = NavigationSupport
                .unconsumed(getViewModel().getNavigation().bootEvents())
                .map(new Mapper<NavigationEvent, Intent>() {
                    @Override
                    public final Intent apply(NavigationEvent it) {
                        return new Intent(InitialTermsActivity.this, BootActivity.class);
                    }
                });
        LifecycleBindings
                .bindTo(bootActivityIntents, this)
                .doOnNext(NavigationSupport.beforeStart(this))
                .subscribe(NavigationSupport.activityStarter(this));

    }

    /**
     * Cache from view id to View, created lazily, so repeated lookups of the same id skip
     * findViewById.
     */
    private HashMap viewCache;

    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null result from findViewById is stored as well, but it reads back as a miss, so the
        // lookup is retried on the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }


}
