/*
 * Settings row with a title, an optional summary and a SwitchCompat, built from code or XML.
 * checkedChanges exposes the switch state by installing a checked-change listener that is removed
 * again through removeCheckListener. setChecked and isChecked go straight to the switch.
 */
package com.dradario.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.di.StyleableIds;

import com.dradario.dradario.R;

import jm.g_2;
import jm.h_2;

public class ItemSwitchView extends FrameLayout {

    TextView titleText;
    TextView summaryText;
    SwitchCompat switchView;

    public ItemSwitchView(Context context) {
        super(context);
        initView(context, null);
    }

    public ItemSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_item_switch, this);
        titleText = findViewById(R.id.title_text);
        summaryText = findViewById(R.id.summary_text);
        switchView = findViewById(R.id.switch_view);
        // The constructor that takes only a context passes null, so that path keeps the layout's
        // default texts.
        if (attrs == null) {
            return;
        }

        // Index 1 of StyleableIds.popupAttrs is the title and index 0 the summary. A missing
        // summary yields null, which hides the summary line.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.popupAttrs, 0, 0);
        try {
            String title = a.getString(1);
            String summary = a.getString(0);
            setText(title);
            setSummary(summary);
        }
        finally {
            a.recycle();
        }
    }

    private void removeCheckListener() {
        switchView.setOnCheckedChangeListener(null);
    }
    /**
     * Passes the current checked state to emitter.a before any change, and then each new state
     * from the listener. removeCheckListener is handed to emitter.d.
     */
    private void bindChecked(h_2<Boolean> emitter) {
        emitter.a(isChecked());
        switchView.setOnCheckedChangeListener((__, isChecked) -> emitter.a(isChecked));
        emitter.d(this::removeCheckListener);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    /**
     * Each call hands bindChecked to g_2.z. SwitchCompat keeps a single checked-change listener,
     * so the listener from the latest bindChecked call is the one the switch calls.
     */
    public g_2<Boolean> checkedChanges() {
        return g_2.z(this::bindChecked);
    }

    /**
     * CompoundButton calls its checked-change listener when this changes the state, so an
     * installed checkedChanges listener also sees changes made in code.
     */
    public void setChecked(boolean isChecked) {
        switchView.setChecked(isChecked);
    }

    /**
     * Null hides the line but keeps its old text; an empty string stays visible.
     */
    public void setSummary(String summary) {
        if (summary != null) {
            summaryText.setText(summary);
            summaryText.setVisibility(VISIBLE);
        }
        else {
            summaryText.setVisibility(GONE);
        }
    }

    public void setText(String title) {
        titleText.setText(title);
    }
}
