// Facade: Glide's GlideUrl under the minified name ne.h_2 (a GlideUrl, so Glide's URL loader takes it).
package ne;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

public class h_2 extends GlideUrl {
  public h_2(String url, Headers headers) {
    super(url, headers);
  }
}
