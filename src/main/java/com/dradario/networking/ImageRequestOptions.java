package com.dradario.networking;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import he.e_2;
import he.k_2;

import ye.a_2;
import ye.f_2;

/**
 * Every override only casts the inherited result back to this class, so chained option calls keep
 * returning ImageRequestOptions. An inherited chainable method without such an override returns
 * the parent type and ends the chain.
 */
public final class ImageRequestOptions extends f_2 implements Cloneable {
  @Override
  public ImageRequestOptions j0(float sizeMultiplier) {
    return (ImageRequestOptions) super.j0(sizeMultiplier);
  }
  @Override
  public ImageRequestOptions k0(boolean value) {
    return (ImageRequestOptions) super.k0(value);
  }
  @Override
  public ImageRequestOptions h0(he.f_2 option, Object value) {
    return (ImageRequestOptions) super.h0(option, value);
  }
  @Override
  public ImageRequestOptions b0(int width, int height) {
    return (ImageRequestOptions) super.b0(width, height);
  }
  @Override
  public ImageRequestOptions a(a_2 options) {
    return (ImageRequestOptions) super.a(options);
  }
  @Override
  public ImageRequestOptions b() {
    return (ImageRequestOptions) super.b();
  }
  @Override
  public ImageRequestOptions V() {
    return (ImageRequestOptions) super.V();
  }
  @Override
  public ImageRequestOptions W() {
    return (ImageRequestOptions) super.W();
  }
  @Override
  public ImageRequestOptions X() {
    return (ImageRequestOptions) super.X();
  }
  @Override
  public ImageRequestOptions Y() {
    return (ImageRequestOptions) super.Y();
  }
  @Override
  public ImageRequestOptions e(je.a_2 diskCacheStrategy) {
    return (ImageRequestOptions) super.e(diskCacheStrategy);
  }
  @Override
  public ImageRequestOptions f(DownsampleStrategy strategy) {
    return (ImageRequestOptions) super.f(strategy);
  }
  @Override
  public ImageRequestOptions i0(e_2 value) {
    return (ImageRequestOptions) super.i0(value);
  }
  @Override
  public ImageRequestOptions c0(Priority priority) {
    return (ImageRequestOptions) super.c0(priority);
  }
  @Override
  public ImageRequestOptions m0(k_2 option) {
    return (ImageRequestOptions) super.m0(option);
  }
  @Override
  public ImageRequestOptions d(Class resourceClass) {
    return (ImageRequestOptions) super.d(resourceClass);
  }
  @Override
  public ImageRequestOptions clone() {
    return (ImageRequestOptions) super.clone();
  }
  @Override
  public ImageRequestOptions p0(boolean isCacheable) {
    return (ImageRequestOptions) super.p0(isCacheable);
  }
}
