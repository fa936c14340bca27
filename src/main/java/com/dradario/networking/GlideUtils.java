/*
 * Casts Glide.with(context) to ImageRequestManager; any other returned type throws
 * ClassCastException.
 */
package com.dradario.networking;

import android.content.Context;

import com.bumptech.glide.Glide;

public abstract class GlideUtils {
  public static ImageRequestManager getRequestManager(Context context) {
    return (ImageRequestManager) Glide.with(context);
  }
}
