/*
 * Subclass of RequestOptions that narrows each option method's return type to ImageRequestOptions,
 * so a chain such as new ImageRequestOptions().override(100, 100).priority(p) stays typed as the
 * subclass. It is final and adds no fields; every override forwards its arguments to
 * RequestOptions and casts the result. ImageRequestManager.setRequestOptions relies on it to hold
 * the manager's default options.
 */
package com.dradario.networking;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {
  /**
   * sizeMultiplier is forwarded unchanged; any range check on the float is done by RequestOptions.
   */
  @Override
  public ImageRequestOptions sizeMultiplier(float sizeMultiplier) {
    return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }
  @Override
  public ImageRequestOptions skipMemoryCache(boolean value) {
    return (ImageRequestOptions) super.skipMemoryCache(value);
  }
  @Override
  public ImageRequestOptions set(Option option, Object value) {
    return (ImageRequestOptions) super.set(option, value);
  }
  @Override
  public ImageRequestOptions override(int width, int height) {
    return (ImageRequestOptions) super.override(width, height);
  }
  /**
   * Copies what is set in options onto this instance through the inherited apply;
   * ImageRequestManager uses this on a fresh instance to convert a plain RequestOptions.
   */
  @Override
  public ImageRequestOptions apply(BaseRequestOptions options) {
    return (ImageRequestOptions) super.apply(options);
  }
  /**
   * The auto-clone behaviour is inherited; the override only keeps the subtype for the calls that
   * follow in a chain.
   */
  @Override
  public ImageRequestOptions autoClone() {
    return (ImageRequestOptions) super.autoClone();
  }
  @Override
  public ImageRequestOptions optionalCenterCrop() {
    return (ImageRequestOptions) super.optionalCenterCrop();
  }
  @Override
  public ImageRequestOptions optionalCenterInside() {
    return (ImageRequestOptions) super.optionalCenterInside();
  }
  @Override
  public ImageRequestOptions optionalCircleCrop() {
    return (ImageRequestOptions) super.optionalCircleCrop();
  }
  @Override
  public ImageRequestOptions optionalFitCenter() {
    return (ImageRequestOptions) super.optionalFitCenter();
  }
  @Override
  public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
  }
  @Override
  public ImageRequestOptions downsample(DownsampleStrategy strategy) {
    return (ImageRequestOptions) super.downsample(strategy);
  }
  @Override
  public ImageRequestOptions signature(Key value) {
    return (ImageRequestOptions) super.signature(value);
  }
  @Override
  public ImageRequestOptions priority(Priority priority) {
    return (ImageRequestOptions) super.priority(priority);
  }
  @Override
  public ImageRequestOptions transform(Transformation option) {
    return (ImageRequestOptions) super.transform(option);
  }
  @Override
  public ImageRequestOptions decode(Class resourceClass) {
    return (ImageRequestOptions) super.decode(resourceClass);
  }
  /**
   * The cast depends on the copy keeping the runtime class ImageRequestOptions.
   */
  @Override
  public ImageRequestOptions clone() {
    return (ImageRequestOptions) super.clone();
  }
  @Override
  public ImageRequestOptions useAnimationPool(boolean isCacheable) {
    return (ImageRequestOptions) super.useAnimationPool(isCacheable);
  }
}
