/*
 * Shows the updated-terms text, passes accept-button clicks to the view model and reacts to the
 * view model's navigation output. If the launching intent carries the "activity_no_navigation"
 * extra, a navigation event sets an OK result and finishes this activity. Otherwise the event
 * starts BootActivity and then finishes this one. Views are fetched through findViewCached, which
 * memoizes lookups by id.
 */
package com.dradario.ui.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dradario.dradario.R;
import com.dradario.ui.BootActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import pd.g_2;

import rxui.ActivityStreams;

import vd.f_2;
import vd.i_2;

import viewids.ViewIds;

import kotlin.Unit;

public final class UpdatedTermsActivity extends ViewModelActivity {
    /**
     * Filled lazily by findViewCached and keyed by view id.
     */
    private HashMap viewCache;

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((TextView) findViewCached(ViewIds.termsText)).setText(R.string.terms_update_text);
        Button button = (Button) findViewCached(ViewIds.acceptButton);
        Intrinsics.checkNotNullExpressionValue(button, "acceptButton");
        // Clicks on the accept button become the stream handed to the view model's accept-click
        // input below.
        g_2 acceptClicks = rc.a_2.a(button).h0(qc.d_2.f);
        Intrinsics.checkNotNullExpressionValue(acceptClicks, "RxView.clicks(this).map(VoidToUnit)");
        nd.a_2.b(acceptClicks, this).f(getViewModel().getInputs().getAcceptClicks());
        if (getIntent().hasExtra("activity_no_navigation")) {
            // Opened for a result: report acceptance instead of navigating on.
            nd.a_2.b(ActivityStreams.prepareForUi(getViewModel().getOutputs().getNavigation()), this).L(new f_2<Unit>() {
                @Override
                public final void a(Unit unused) {
                    // -1 is Activity.RESULT_OK.
                    UpdatedTermsActivity.this.setResult(-1);
                }
            }).H0(ActivityStreams.finishActivity(this));
            // Returning here keeps the BootActivity navigation below from also being subscribed.
            return;
        }
        g_2 navigationIntents = ActivityStreams.prepareForUi(getViewModel().getOutputs().getNavigation()).h0(new i_2<Unit, Intent>() {
            @Override
            public final Intent e(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new Intent(UpdatedTermsActivity.this, BootActivity.class);
            }
        });
        Intrinsics.checkNotNullExpressionValue(navigationIntents, "viewModel.navigation.con\u2026otActivity::class.java) }");
        nd.a_2.b(navigationIntents, this).L(ActivityStreams.startActivity(this)).H0(ActivityStreams.finishActivity(this));
    }

    @Override
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null lookup is stored too, but get then returns null again, so a missing id is looked
        // up again on every call rather than cached.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
