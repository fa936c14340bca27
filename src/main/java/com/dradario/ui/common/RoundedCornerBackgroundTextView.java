/*
 * Draws a TextView's text over a filled pill-shaped background in a single color. The color is
 * light gray by default, or taken from the first styled attribute when XML attributes are given.
 * Both constructors go through initAttributes, which sets up the paint and fixed padding before
 * any draw.
 */
package com.dradario.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import app.di.StyleableIds;

import app.util.DimensionUtils;

public class RoundedCornerBackgroundTextView extends TextView {
  private Paint paint;

  public RoundedCornerBackgroundTextView(Context context) {
    super(context);
    initAttributes(context, null);
  }

  public RoundedCornerBackgroundTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.rgb(0xef, 0xef, 0xf4));

    // The one-argument constructor passes null attrs, so views created in code keep the default
    // color until setBackgroundColor is called.
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.shimmerAttrs, 0, 0);
      try {
        int backgroundColor = ta.getColor(0, Color.rgb(0xef, 0xef, 0xf4));
        paint.setColor(backgroundColor);
      } finally {
        ta.recycle();
      }
    }

    // Padding is set after the superclass constructor, so it replaces any padding from XML: 10dp
    // on the left and right, 2dp on top and bottom.
    int hPadding = DimensionUtils.dpToPx(10, getContext());
    int vPadding = DimensionUtils.dpToPx(2, getContext());
    setPadding(hPadding, vPadding, hPadding, vPadding);
  }

  @Override protected void onDraw(Canvas canvas) {
    // A radius of half the height turns both ends into semicircles; for a 40px-tall view the
    // radius is 20px.
    float cornerRadius = canvas.getHeight() / 2f;
    canvas.drawRoundRect(0, 0, canvas.getWidth(), canvas.getHeight(), cornerRadius, cornerRadius, paint);
    // The background is drawn first so the text from super.onDraw lands on top of it.
    super.onDraw(canvas);
  }

  /**
   * Changes the paint color instead of the view background, and invalidate() schedules a redraw
   * with the new color.
   */
  @Override public void setBackgroundColor(int color) {
    paint.setColor(color);
    invalidate();
  }
}
