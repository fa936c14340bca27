package com.dradario.networking;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.requests.j_2;

import ye.f_2;

/**
 * Hands out ImageRequestBuilder and ImageRequestOptions in place of the inherited types.
 */
public class ImageRequestManager extends RequestManager {
  public ImageRequestManager(Glide glide, j_2 requestTracker, ve.p_2 treeNode, Context context) {
    super(glide, requestTracker, treeNode, context);
  }
  /**
   * The casts in h, m and load hold only while the inherited versions build through this method.
   */
  @Override
  public ImageRequestBuilder e(Class resourceClass) {
    return new ImageRequestBuilder(glide, this, resourceClass, context);
  }
  @Override
  public ImageRequestBuilder h() {
    return (ImageRequestBuilder) super.h();
  }
  @Override
  public ImageRequestBuilder m() {
    return (ImageRequestBuilder) super.m();
  }
  public ImageRequestBuilder load(Object s) {
    return (ImageRequestBuilder) super.s(s);
  }
  /**
   * Options that are not ImageRequestOptions are copied onto a fresh ImageRequestOptions, so the
   * parent always receives this subclass.
   */
  @Override
  protected void x(f_2 requestOptions) {
    if (requestOptions instanceof ImageRequestOptions) {
      super.x(requestOptions);
    } else {
      super.x(new ImageRequestOptions()
        .a(requestOptions));
    }
  }
}
