/*
 * Shows or hides views with an alpha animation that lasts 300 ms unless another duration is given.
 * Each method sets the final visibility first and then animates, so the state is correct at once.
 * Null views and views already in the target state are left alone.
 */
package app.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class ViewAnimations {

  public static void fadeIn(@Nullable View view) {
    fadeIn(view, 300);
  }

  public static void fadeIn(@Nullable View view, long duration) {
    // An INVISIBLE or GONE view is shown, while one already VISIBLE is skipped so its fade does
    // not restart.
    if (view == null || view.getVisibility() == View.VISIBLE) {
      return;
    }
    view.setVisibility(View.VISIBLE);
    view.startAnimation(createAlphaAnimation(0F, 1F, duration));
  }

  public static void fadeOut(@Nullable View view) {
    fadeOut(view, 300);
  }

  public static void fadeOut(@Nullable View view, long duration) {
    if (view == null || view.getVisibility() != View.VISIBLE) {
      return;
    }
    // fadeOut uses GONE, which gives up the view's layout space, while hide uses INVISIBLE, which
    // keeps it.
    view.setVisibility(View.GONE);
    view.startAnimation(createAlphaAnimation(1F, 0F, duration));
  }

  public static void hide(@Nullable View view) {
    hide(view, 300);
  }

  public static void hide(@Nullable View view, long duration) {
    if (view == null || view.getVisibility() != View.VISIBLE) {
      return;
    }
    view.setVisibility(View.INVISIBLE);
    view.startAnimation(createAlphaAnimation(1F, 0F, duration));
  }

  public static AlphaAnimation createAlphaAnimation(float from, float to, long duration) {
    AlphaAnimation alphaAnimation = new AlphaAnimation(from, to);
    // The duration is in milliseconds, as in the 300 used by the one-argument overloads.
    alphaAnimation.setDuration(duration);
    return alphaAnimation;
  }
}
