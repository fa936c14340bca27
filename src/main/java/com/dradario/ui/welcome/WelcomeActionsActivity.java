/*
 * Welcome screen with sign-up and login buttons: clicks are mapped to Unit and fed into the view
 * model's inputs, and its title, body and image outputs are written into the header, body and
 * image views. Navigation outputs carry a UserType that becomes an Intent for SignupActivity or
 * LoginActivity and is started. Every stream goes through LifecycleBinder.bindTo with this
 * activity, and views come from a lazily created id cache.
 */
package com.dradario.ui.welcome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import base.BaseViewModel;
import base.BaseViewModelActivity;

import callbacks.Mapper;
import callbacks.ValueConsumer;

import com.dradario.dradario.R;
import com.dradario.model.UserType;
import com.dradario.ui.login.LoginActivity;
import com.dradario.ui.signup.SignupActivity;

import injection.AppComponent;

import java.util.HashMap;

import lifecyclebinding.LifecycleBinder;

import rxsupport.RxExtensions;

import streams.EventStream;

import textviews.TextViewEvents;

import viewevents.ViewEvents;

import viewids.ViewIds;

import viewmappers.VoidToUnit;

import viewmodels.WelcomeActionsViewModel;

public final class WelcomeActionsActivity extends BaseViewModelActivity<WelcomeActionsViewModel> {
    /**
     * Id-to-View map filled on demand by findViewCached; created on first use.
     */
    private HashMap viewCache;


    @Override
    public void inject(AppComponent component) {
        // The factory only builds WelcomeActionsViewModel, taking it from the component;
        // ViewModelProviders keeps that instance for this activity across configuration changes.
        ViewModel viewModel = ViewModelProviders.of(this, new WelcomeActionsModelFactory(WelcomeActionsViewModel.class, this, component)).get(WelcomeActionsViewModel.class);
        setViewModel((BaseViewModel) viewModel);
    }

    @Override
    @SuppressLint({"CheckResult"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewCached call below, or the lookups return null.
        setContentView(R.layout.activity_welcome_actions);
        Button button = (Button) findViewCached(ViewIds.signUpButton);
        EventStream<Object> clicks = ViewEvents.clicks(button);
        VoidToUnit voidToUnit = VoidToUnit.INSTANCE;
        EventStream signUpClicks = clicks.map(voidToUnit);
        // subscribeWith hands each sign-up click straight to the view model's signUpClicks input.
        LifecycleBinder.bindTo(signUpClicks, this).subscribeWith(getViewModel().getInputs().signUpClicks());
        Button button2 = (Button) findViewCached(ViewIds.loginButton);
        EventStream loginClicks = ViewEvents.clicks(button2).map(voidToUnit);
        LifecycleBinder.bindTo(loginClicks, this).subscribeWith(getViewModel().getInputs().loginClicks());
        // Title values are converted with RxExtensions.toStream, bound to this activity, then
        // written into the header view by TextViewEvents.text.
        EventStream titles = LifecycleBinder.bindTo(RxExtensions.toStream(getViewModel().getOutputs().getTitle()), this);
        TextView textView = (TextView) findViewCached(ViewIds.headerTextView);
        ValueConsumer<? super CharSequence> headerText = TextViewEvents.text(textView);
        titles.subscribe(headerText);
        EventStream bodies = LifecycleBinder.bindTo(RxExtensions.toStream(getViewModel().getOutputs().getBody()), this);
        TextView textView2 = (TextView) findViewCached(ViewIds.bodyTextView);
        ValueConsumer<? super CharSequence> bodyText = TextViewEvents.text(textView2);
        bodies.subscribe(bodyText);
        // Each image value is a resource id; the consumer fetches imageView through the cache on
        // every value and sets that resource.
        LifecycleBinder.bindTo(RxExtensions.toStream(getViewModel().getOutputs().getImage()), this).subscribe(new ValueConsumer<Integer>() {
            @Override
            public final void accept(Integer imageRes) {
                ImageView imageView = (ImageView) WelcomeActionsActivity.this.findViewCached(ViewIds.imageView);
                imageView.setImageResource(imageRes);
            }
        });
        EventStream printSelector = RxExtensions.toStream(getViewModel().getNavigation().openSignup()).map(
        new Mapper<UserType, Intent>() {
            @Override
            public Intent apply(final UserType it) {
                // type() is stored under the key "UserType", the class's simple name, so the
                // receiving screen must read that same key.
                return new Intent(
                        WelcomeActionsActivity.this, SignupActivity.class
                ).putExtra(UserType.class.getSimpleName(), it.type());
            }
        });
        // activityStarter starts each mapped Intent from this activity.
        LifecycleBinder.bindTo(printSelector, this).subscribe(RxExtensions.activityStarter(this));
        EventStream printSelector2 = RxExtensions.toStream(getViewModel().getNavigation().openLogin()).map(
                new Mapper<UserType, Intent>() {
                    @Override
                    public Intent apply(final UserType it) {
                        return new Intent(
                                WelcomeActionsActivity.this, LoginActivity.class
                        ).putExtra(UserType.class.getSimpleName(), it.type());
                    }
                });
        LifecycleBinder.bindTo(printSelector2, this).subscribe(RxExtensions.activityStarter(this));
    }

    /**
     * Returns the view for id i from the cache when present; otherwise it calls findViewById and
     * stores the result.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A stored null counts as a miss, so an id that was not found is looked up again next
        // time.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
