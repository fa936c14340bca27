package com.dradario.networking;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import he.f_2;

import ye.a_2;
import ye.e_2;

/**
 * Each override narrows the inherited return type by a cast, so builder chains stay typed as
 * ImageRequestBuilder. A chainable method left without an override breaks that chain.
 */
public class ImageRequestBuilder extends RequestBuilder implements Cloneable {
  /**
   * Package-private, so instances are created only inside this package; ImageRequestManager.e is
   * where they are built.
   */
  ImageRequestBuilder(Glide glide, RequestManager requestManager, Class requestClass, Context context) {
    super(glide, requestManager, requestClass, context);
  }
  @Override
  public ImageRequestBuilder a(a_2 requestOptions) {
    return (ImageRequestBuilder) super.a(requestOptions);
  }
  @Override
  public ImageRequestBuilder q0(e_2 requestListener) {
    return (ImageRequestBuilder) super.q0(requestListener);
  }
  @Override
  public ImageRequestBuilder d(Class transcodeClass) {
    return (ImageRequestBuilder) super.d(transcodeClass);
  }
  @Override
  public ImageRequestBuilder e(je.a_2 strategy) {
    return (ImageRequestBuilder) super.e(strategy);
  }
  @Override
  public ImageRequestBuilder f(DownsampleStrategy strategy) {
    return (ImageRequestBuilder) super.f(strategy);
  }
  @Override
  public ImageRequestBuilder clone() {
    return (ImageRequestBuilder) super.clone();
  }
  /**
   * Goes through j() rather than clone(). The two are separate entry points, so changing one does
   * not change the other.
   */
  public ImageRequestBuilder cloneRequest() {
    return (ImageRequestBuilder) super.j();
  }
  @Override
  public ImageRequestBuilder D0(Object o) {
    // Like every override here, the cast fails at run time if the inherited call ever returns a
    // different builder type.
    return (ImageRequestBuilder) super.D0(o);
  }
  @Override
  public ImageRequestBuilder V() {
    return (ImageRequestBuilder) super.V();
  }
  @Override
  public ImageRequestBuilder W() {
    return (ImageRequestBuilder) super.W();
  }
  @Override
  public ImageRequestBuilder X() {
    return (ImageRequestBuilder) super.X();
  }
  @Override
  public ImageRequestBuilder Y() {
    return (ImageRequestBuilder) super.Y();
  }
  @Override
  public ImageRequestBuilder b0(int width, int height) {
    return (ImageRequestBuilder) super.b0(width, height);
  }
  @Override
  public ImageRequestBuilder c0(Priority priority) {
    return (ImageRequestBuilder) super.c0(priority);
  }
  @Override
  public ImageRequestBuilder h0(f_2 option, Object value) {
    return (ImageRequestBuilder) super.h0(option, value);
  }
  @Override
  public ImageRequestBuilder i0(he.e_2 value) {
    return (ImageRequestBuilder) super.i0(value);
  }
  @Override
  public ImageRequestBuilder j0(float sizeMultiplier) {
    return (ImageRequestBuilder) super.j0(sizeMultiplier);
  }
  @Override
  public ImageRequestBuilder k0(boolean isCacheable) {
    return (ImageRequestBuilder) super.k0(isCacheable);
  }
  @Override
  public ImageRequestBuilder m0(he.k_2 option) {
    return (ImageRequestBuilder) super.m0(option);
  }
  @Override
  public ImageRequestBuilder G0(TransitionOptions transitionOptions) {
    return (ImageRequestBuilder) super.G0(transitionOptions);
  }
  @Override
  public ImageRequestBuilder p0(boolean isCacheable) {
    return (ImageRequestBuilder) super.p0(isCacheable);
  }
}
