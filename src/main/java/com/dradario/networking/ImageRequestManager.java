/*
 * Makes a Glide RequestManager hand out ImageRequestBuilder from every as call and keep its
 * default options as ImageRequestOptions; asFile, downloadOnly and load reuse the inherited logic
 * and only narrow the return type.
 */
package com.dradario.networking;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
  public ImageRequestManager(Glide glide, Lifecycle requestTracker, RequestManagerTreeNode treeNode, Context context) {
    super(glide, requestTracker, treeNode, context);
  }
  /**
   * The casts in asFile, downloadOnly and load hold only while the inherited versions build through this method.
   */
  @Override
  public ImageRequestBuilder as(Class resourceClass) {
    return new ImageRequestBuilder(glide, this, resourceClass, context);
  }
  @Override
  public ImageRequestBuilder asFile() {
    return (ImageRequestBuilder) super.asFile();
  }
  @Override
  public ImageRequestBuilder downloadOnly() {
    return (ImageRequestBuilder) super.downloadOnly();
  }
  public ImageRequestBuilder load(Object s) {
    return (ImageRequestBuilder) super.load(s);
  }
  /**
   * Options already of type ImageRequestOptions are stored as is; any other RequestOptions is
   * applied onto a new ImageRequestOptions first, so the stored options are always the subtype.
   * Example: a plain RequestOptions with override(100, 100) is stored as an ImageRequestOptions
   * carrying that same override.
   */
  @Override
  protected void setRequestOptions(RequestOptions requestOptions) {
    if (requestOptions instanceof ImageRequestOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new ImageRequestOptions()
        .apply(requestOptions));
    }
  }
}
