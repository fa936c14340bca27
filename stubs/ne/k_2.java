// Facade: Glide's LazyHeaders under the minified name ne.k_2; its Builder (a_2) hands on to LazyHeaders.Builder.
package ne;

import com.bumptech.glide.load.model.LazyHeaders;

public final class k_2 {
  private k_2() {}

  public static final class a_2 {
    private final LazyHeaders.Builder builder = new LazyHeaders.Builder();

    /** addHeader */
    public a_2 a(String key, String value) {
      builder.addHeader(key, value);
      return this;
    }

    /** build */
    public LazyHeaders c() {
      return builder.build();
    }
  }
}
