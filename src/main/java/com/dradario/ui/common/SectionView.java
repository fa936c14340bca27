/*
 * Shows a section title inflated from view_section, taking the title from the first styled
 * attribute. When a title is present, the whole section is exposed to accessibility services as
 * one named, focusable element.
 */
package com.dradario.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradario.dradario.R;

import app.di.StyleableIds;
import timber.log.Timber;

public class SectionView extends FrameLayout {

  TextView titleText;

  public SectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs) {
    View.inflate(context, R.layout.view_section, this);

    titleText = (TextView) findViewById(R.id.title_text);

    TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.zoomAttrs, 0, 0);
    try {
      String title = ta.getString(0);
      // Without a title the view is not made focusable and gets no content description; only an
      // error is logged.
      if (title != null) {
        titleText.setText(title);
        setFocusable(true);
        setContentDescription(context.getString(R.string.common_accessibility_label_section_named, title));
      } else {
        Timber.e("Section title is null");
      }
    } finally {
      // Recycling in finally releases the TypedArray even if reading or applying the title throws.
      ta.recycle();
    }
  }

  /**
   * Updates only the visible title; the content description keeps the title read from XML.
   */
  public void setText(String text) {
    titleText.setText(text);
  }
}
