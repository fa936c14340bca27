/*
 * Gives a view a rounded-rectangle outline with 6dp corners over a fixed width and height set at
 * construction.
 */
package app.ui;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.util.DimensionUtils;

public class RoundRectOutlineProvider extends ViewOutlineProvider {
  private Context context;
  private int width;
  private int height;

  public RoundRectOutlineProvider(Context ctx, int width, int height) {
    this.width = width;
    this.height = height;
    this.context = ctx;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    // The rectangle starts at the view's top-left and ignores the view's bounds; for example,
    // width 100 and height 40 give a 100x40 px outline.
    outline.setRoundRect(new Rect(0, 0, width, height), DimensionUtils.dpToPx(6, context));
  }
}
