/*
 * Inflates a notification-permission card layout into this LinearLayout and lets callers set its
 * title, body text and icon. The constructor runs initView, which finds the four child views, puts
 * an auto-mirrored arrow drawable in place, and then reads the title, text and icon from the XML
 * attributes. The setters use the view fields that initView assigns. On every size change the
 * outline is replaced with one built for the new width and height.
 */
package com.dradario.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradario.dradario.R;

import app.di.StyleableIds;

import app.ui.RoundRectOutlineProvider;

import timber.log.Timber;

public class PermissionWarningView extends LinearLayout {

    TextView titleView;
    TextView textView;
    ImageView imageView;
    ImageView arrowView;

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The int overloads take a string resource id, which TextView resolves. The String overloads
     * set the text as given.
     */
    public void setText(int res) {
        textView.setText(res);
    }

    public void setTitle(int res) {
        titleView.setText(res);
    }

    public PermissionWarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View.inflate(getContext(), R.layout.view_card_notification_permission, this);

        //setup the views
        titleView = findViewById(com.velvaro.zcv.R.id.title);
        textView = findViewById(com.velvaro.zcv.R.id.text);
        imageView = findViewById(com.velvaro.zcv.R.id.image);
        arrowView = findViewById(R.id.arrow);

        // A failure to load the arrow is passed to Timber.e and leaves the arrow empty instead of
        // failing the whole inflation.
        try {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_right, null);

            if (drawable != null) {
                // Auto-mirroring flips the arrow horizontally in right-to-left layouts, so it
                // keeps pointing in the reading direction.
                drawable.setAutoMirrored(true);
                arrowView.setImageDrawable(drawable);
            }
        } catch (Exception ignore) {
            Timber.e(ignore);
        }

        // Without XML attributes there is nothing to read. Title, text and icon stay as the
        // inflated layout defines them until a setter is called.
        if (attrs == null) {
            return;
        }

        //load the styleable attributes into view
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.settingsAttrs, 0, 0);
        try {
            //load text and title
            setTitle(ta.getString(2));
            setText(ta.getString(1));

            //load the icon
            Drawable iconDrawable = ta.getDrawable(0);
            imageView.setImageDrawable(iconDrawable);
        } finally {
            // Recycling in finally hands the TypedArray back even if a lookup throws.
            ta.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A new provider is built on each size change, so the rounded outline matches the current
        // w and h.
        setOutlineProvider(new RoundRectOutlineProvider(getContext(), w, h));
    }

    public void setImageRes(int res) {
        imageView.setImageResource(res);
    }
}
