/*
 * Extends Glide's RequestBuilder so that each chained option call returns ImageRequestBuilder
 * instead of the base type, letting callers keep the subtype through a whole chain. Every override
 * forwards its arguments unchanged to the inherited method and casts the result; no state is
 * added. Instances come from ImageRequestManager.as, which calls the package-private constructor,
 * and each cast holds only while the inherited method hands back an object whose runtime class is
 * ImageRequestBuilder.
 */
package com.dradario.networking;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder extends RequestBuilder implements Cloneable {
  /**
   * Package-private, so builders are created inside this package; ImageRequestManager.as passes
   * its Glide instance, itself as the manager, the requested resource class and its context.
   */
  ImageRequestBuilder(Glide glide, RequestManager requestManager, Class requestClass, Context context) {
    super(glide, requestManager, requestClass, context);
  }
  /**
   * Merges the given options onto this builder through the inherited apply; the result is cast
   * back so the chain keeps the subtype.
   */
  @Override
  public ImageRequestBuilder apply(BaseRequestOptions requestOptions) {
    return (ImageRequestBuilder) super.apply(requestOptions);
  }
  @Override
  public ImageRequestBuilder addListener(RequestListener requestListener) {
    return (ImageRequestBuilder) super.addListener(requestListener);
  }
  @Override
  public ImageRequestBuilder decode(Class transcodeClass) {
    return (ImageRequestBuilder) super.decode(transcodeClass);
  }
  @Override
  public ImageRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
    return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
  }
  @Override
  public ImageRequestBuilder downsample(DownsampleStrategy strategy) {
    return (ImageRequestBuilder) super.downsample(strategy);
  }
  /**
   * Narrows clone's return type so copies can be chained as ImageRequestBuilder without a cast at
   * the caller.
   */
  @Override
  public ImageRequestBuilder clone() {
    return (ImageRequestBuilder) super.clone();
  }
  /**
   * Goes through super.clone() rather than clone(). The two are separate entry points, so changing one does
   * not change the other.
   */
  public ImageRequestBuilder cloneRequest() {
    return (ImageRequestBuilder) super.clone();
  }
  /**
   * Any model object is passed through as is; what kinds of model are accepted is left to the
   * inherited load.
   */
  @Override
  public ImageRequestBuilder load(Object o) {
    return (ImageRequestBuilder) super.load(o);
  }
  @Override
  public ImageRequestBuilder optionalCenterCrop() {
    return (ImageRequestBuilder) super.optionalCenterCrop();
  }
  @Override
  public ImageRequestBuilder optionalCenterInside() {
    return (ImageRequestBuilder) super.optionalCenterInside();
  }
  @Override
  public ImageRequestBuilder optionalCircleCrop() {
    return (ImageRequestBuilder) super.optionalCircleCrop();
  }
  @Override
  public ImageRequestBuilder optionalFitCenter() {
    return (ImageRequestBuilder) super.optionalFitCenter();
  }
  /**
   * Width and height are forwarded unchanged; any checking of their range is done by the inherited
   * override.
   */
  @Override
  public ImageRequestBuilder override(int width, int height) {
    return (ImageRequestBuilder) super.override(width, height);
  }
  @Override
  public ImageRequestBuilder priority(Priority priority) {
    return (ImageRequestBuilder) super.priority(priority);
  }
  @Override
  public ImageRequestBuilder set(Option option, Object value) {
    return (ImageRequestBuilder) super.set(option, value);
  }
  @Override
  public ImageRequestBuilder signature(Key value) {
    return (ImageRequestBuilder) super.signature(value);
  }
  @Override
  public ImageRequestBuilder sizeMultiplier(float sizeMultiplier) {
    return (ImageRequestBuilder) super.sizeMultiplier(sizeMultiplier);
  }
  /**
   * Passes isCacheable straight through; no default is applied here.
   */
  @Override
  public ImageRequestBuilder skipMemoryCache(boolean isCacheable) {
    return (ImageRequestBuilder) super.skipMemoryCache(isCacheable);
  }
  @Override
  public ImageRequestBuilder transform(Transformation option) {
    return (ImageRequestBuilder) super.transform(option);
  }
  @Override
  public ImageRequestBuilder transition(TransitionOptions transitionOptions) {
    return (ImageRequestBuilder) super.transition(transitionOptions);
  }
  @Override
  public ImageRequestBuilder useAnimationPool(boolean isCacheable) {
    return (ImageRequestBuilder) super.useAnimationPool(isCacheable);
  }
}
