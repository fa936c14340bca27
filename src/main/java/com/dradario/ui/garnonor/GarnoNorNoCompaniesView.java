/*
 * Inflates the no-companies layout into this frame, binds its make-suggestion button, and exposes
 * that button's clicks with each click mapped to Unit.
 */
package com.dradario.ui.garnonor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;

import jm.g_2;

public class GarnoNorNoCompaniesView extends FrameLayout {

    @BindView(R.id.button_make_suggestion)
    Button makeSuggestionButton;

    public GarnoNorNoCompaniesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as root attaches the layout to the frame, and ButterKnife binds against the
        // result, so makeSuggestionButton is null until this runs.
        ButterKnife.bind(inflate(context, R.layout.view_specialized_help_no_companies, this));
    }

    private static kotlin.Unit toSignal(Object click) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Every click becomes the same Unit and the click value is dropped. Each call
     * builds a new stream.
     */
    public g_2<kotlin.Unit> makeSuggestionClicks() {
        return g_2.of(rc.a_2.a(makeSuggestionButton).map(click -> toSignal(click)));
    }
}
