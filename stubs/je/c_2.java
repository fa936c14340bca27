// Facade: Glide's engine Resource under the minified name je.c_2 (a = recycle, b = getResourceClass).
package je;

import com.bumptech.glide.load.engine.Resource;

public interface c_2<Z> extends Resource<Z> {
  void a();

  Class<Z> b();

  @Override
  default void recycle() {
    a();
  }

  @Override
  default Class<Z> getResourceClass() {
    return b();
  }
}
