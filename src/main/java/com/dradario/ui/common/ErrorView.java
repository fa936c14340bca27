/*
 * Centered vertical error panel with a header, a message and a retry button, inflated from
 * view_error_retry. Callers fill it with setError and listen for retries either as a click stream
 * or through a plain click listener. When attributes are given, a boolean read from XML can hide
 * the message line.
 */
package com.dradario.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.StyleableIds;
import app.errors.TextPair;
import app.events.EmptyResult;

import com.dradario.dradario.R;

import jm.g_2;

public class ErrorView extends LinearLayout {

    TextView headerText;
    TextView messageText;
    Button retryButton;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_error_retry, this);
        headerText = findViewById(R.id.header);
        messageText = findViewById(R.id.text);
        retryButton = findViewById(R.id.button);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // A view built without attributes keeps the message visible and skips the styled-attribute
        // read.
        if (attrs == null) {
            return;
        }

        // Index 0 of StyleableIds.shadowAttrs is read as a boolean that defaults to false. Despite
        // the variable name, true hides the message text, not the header.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.shadowAttrs, 0, 0);
        try {
            boolean isTitleHidden = a.getBoolean(0, false);
            if (isTitleHidden) {
                messageText.setVisibility(View.GONE);
            }
        }
        finally {
            // Recycling sits in finally so that the TypedArray is returned even if reading the
            // attribute throws.
            a.recycle();
        }
    }

    /**
     * Every click on the retry button becomes EmptyResult.INSTANCE, so subscribers see that a
     * click happened but get no details about it.
     */
    public g_2 retryClicks() {
        return pl.RxView.clicks(retryButton).m0(a -> EmptyResult.INSTANCE);
    }

    /**
     * The right half of the pair becomes the header and the left half the message.
     */
    public void setError(TextPair textPair) {
        headerText.setText(textPair.getRight());
        messageText.setText(textPair.getLeft());
    }

    public void setRetryButtonClickedListener(View.OnClickListener l) {
        retryButton.setOnClickListener(l);
    }

}
