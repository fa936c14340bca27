// Facade: Glide's Key under the minified name he.e_2; a key written against b() is a real Glide Key.
package he;

import com.bumptech.glide.load.Key;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface e_2 extends Key {
  /** CHARSET */
  Charset a = Key.CHARSET;

  /** updateDiskCacheKey */
  void b(MessageDigest messageDigest);

  @Override
  default void updateDiskCacheKey(MessageDigest messageDigest) {
    b(messageDigest);
  }
}
