// Facade: minified com.bumptech.glide.Glide; holds the real Glide.
package com.bumptech.glide;

public final class d_2 {
  public final Glide glide;

  public d_2(Glide glide) {
    this.glide = glide;
  }
}
