/*
 * Focusable list row with a title, an optional summary, a tinted icon and a caret, all configured
 * from XML attributes. Title and summary setters rebuild the content description from both texts.
 * An empty summary is dropped from that description after trimming.
 */
package com.dradario.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.StyleableIds;

import com.dradario.dradario.R;

public class ItemIconView extends RelativeLayout {

    TextView titleText;
    TextView summaryText;
    ImageView iconView;
    ImageView caretView;

    public ItemIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_item_icon, this);
        titleText = findViewById(R.id.title_text);
        summaryText = findViewById(R.id.summary_text);
        iconView = findViewById(R.id.icon);
        caretView = findViewById(R.id.caret);
        // Indices of StyleableIds.tooltipAttrs: 3 is the title, 2 the summary, 4 the icon, 0 the
        // icon background and 1 the caret flag.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.tooltipAttrs, 0, 0);
        try {
            setText(a.getString(3));
            setSummary(a.getString(2));
            Drawable iconDrawable = a.getDrawable(4);
            if (iconDrawable != null) {
                iconView.setImageDrawable(iconDrawable);
                // The icon from XML is multiplied by colorButtonPlainPrimary. This color filter
                // applies only to the drawable set here.
                iconView.getDrawable().setColorFilter(context.getColor(R.color.colorButtonPlainPrimary), PorterDuff.Mode.MULTIPLY);
            }

            Drawable backgroundDrawable = a.getDrawable(0);
            if (backgroundDrawable != null) {
                iconView.setBackground(backgroundDrawable);
            }

            boolean isShadowVisible = a.getBoolean(1, false);
            // The caret shows only when attribute 1 is true; when the attribute is absent it
            // defaults to false and the caret is GONE.
            caretView.setVisibility(isShadowVisible ? VISIBLE : GONE);

        }
        finally {
            a.recycle();
        }

        // Focus and the final description are set after all attributes are applied, so the
        // description includes the XML title and summary.
        setFocusable(true);
        updateContentDescription();
    }

    /**
     * Joins title and summary with a space, then trims. Title "Help" with an empty summary gives
     * "Help " and then "Help"; title "Help" with summary "Contact us" gives "Help Contact us".
     */
    private void updateContentDescription() {
        String summaryText = String.format("%1$s %2$s",
                titleText.getText(),
                this.summaryText.getText()).trim();
        setContentDescription(summaryText);
    }

    /**
     * Unlike the XML icon, an icon set here gets no color filter and does not change the content
     * description.
     */
    public void setIconRes(int resId) {
        iconView.setImageResource(resId);
    }

    public void setSummary(String summary) {
        summaryText.setText(summary);
        // A null or empty summary hides the line; any other text shows it.
        summaryText.setVisibility((summary == null || summary.isEmpty()) ? GONE : VISIBLE);
        updateContentDescription();
    }

    public void setSummaryMaxLines(int maxLines) {
        summaryText.setMaxLines(maxLines);
    }

    public void setText(String title) {
        titleText.setText(title);
        updateContentDescription();
    }

}
