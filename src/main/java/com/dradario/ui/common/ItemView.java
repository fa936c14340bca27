/*
 * Selectable list row with a title, an optional summary and a checkmark, built from code or XML.
 * Each setter recomputes the content description from the title, the summary when it is visible,
 * and the checked flag. When the row is checked, that text is wrapped in the language-chooser
 * "selected" string.
 */
package com.dradario.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.StyleableIds;

import com.dradario.dradario.R;

public class ItemView extends RelativeLayout {

    TextView titleText;
    TextView summaryText;
    View checkmarkView;
    /**
     * Read only by updateContentDescription; the checkmark's visibility is set separately in
     * setChecked.
     */
    private boolean checked = false;

    public ItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_item, this);
        titleText = findViewById(R.id.title_text);
        summaryText = findViewById(R.id.summary_text);
        checkmarkView = findViewById(R.id.checkmark);
        // With null attributes this returns before setFocusable and updateContentDescription. A
        // row built from code is not made focusable here and has no description until a setter
        // runs.
        if (attrs == null) {
            return;
        }

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.popupAttrs, 0, 0);
        try {
            String title = a.getString(1);
            String summary = a.getString(0);
            setText(title);
            setSummary(summary);
            setFocusable(true);

        }
        finally {
            a.recycle();
        }

        updateContentDescription();
    }

    /**
     * If the summary is visible, the description is "title: summary", for example "English: United
     * States"; otherwise it is the title alone. When checked, the result is passed as the argument
     * of language_chooser_talkback_language_item_selected through String.format.
     */
    public void updateContentDescription() {

        String contentDescription;
        if (summaryText != null && summaryText.getVisibility() == VISIBLE) {
            contentDescription = String.format("%1$s: %2$s", titleText.getText().toString(), summaryText.getText().toString());
        }
        else {
            contentDescription = titleText.getText().toString();
        }

        if (checked) {
            contentDescription = String.format(getContext().getString(R.string.language_chooser_talkback_language_item_selected), contentDescription);
        }

        setContentDescription(contentDescription);
    }

    /**
     * Updates the checkmark and the flag before rebuilding the description, so the selected
     * wording matches the new state.
     */
    public void setChecked(boolean isChecked) {
        if (isChecked) {
            checkmarkView.setVisibility(VISIBLE);
        }
        else {
            checkmarkView.setVisibility(GONE);
        }

        checked = isChecked;

        updateContentDescription();
    }

    public void setSummary(String summary) {
        // Null hides the summary but keeps its previous text, which the description then leaves out.
        // An empty string stays visible.
        if (summary != null) {
            summaryText.setText(summary);
            summaryText.setVisibility(VISIBLE);
        }
        else {
            summaryText.setVisibility(GONE);
        }

        updateContentDescription();
    }

    public void setText(String title) {
        titleText.setText(title);
        updateContentDescription();
    }
}
