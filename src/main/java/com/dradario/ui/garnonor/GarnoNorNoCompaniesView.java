package com.dradario.ui.garnonor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;

import rxsupport.Signal;

import streams.EventStream;

import viewevents.ViewEvents;

public class GarnoNorNoCompaniesView extends FrameLayout {

    @BindView
    Button makeSuggestionButton;

    public GarnoNorNoCompaniesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With a root given, inflate attaches the layout to this and returns this, so binding it
        // finds makeSuggestionButton among the children.
        ButterKnife.bind(inflate(context, R.layout.view_specialized_help_no_companies, this));
    }

    private static Signal toSignal(Object click) {
        return Signal.INSTANCE;
    }

    /**
     * Every click becomes the same Signal.INSTANCE and the click value is dropped. Each call
     * builds a new stream.
     */
    public EventStream<Signal> makeSuggestionClicks() {
        return ViewEvents.clicks(makeSuggestionButton).map(click -> toSignal(click));
    }
}
