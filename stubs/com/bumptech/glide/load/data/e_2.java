// Facade: Glide's DataRewinder and DataRewinder.Factory under the minified names e_2 and e_2.a_2.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface e_2<T> extends DataRewinder<T> {
  /** rewindAndGet */
  T a() throws IOException;

  /** cleanup */
  void b();

  @Override
  default T rewindAndGet() throws IOException {
    return a();
  }

  @Override
  default void cleanup() {
    b();
  }

  interface a_2<T> extends DataRewinder.Factory<T> {
    /** getDataClass */
    Class<T> a();

    /** build */
    e_2<T> b(T data);

    @Override
    default Class<T> getDataClass() {
      return a();
    }

    @Override
    default DataRewinder<T> build(T data) {
      return b(data);
    }
  }
}
