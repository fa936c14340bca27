/*
 * Decoder contract. A Factory creates a decoder from a Coil FetchResult, Options and ImageLoader,
 * and decode takes a Kotlin Continuation and returns an Object.
 */
package app.image;

import coil.ImageLoader;
import coil.fetch.FetchResult;
import coil.request.Options;

public interface ImageDecoder {

  Object decode(kotlin.coroutines.Continuation continuation);

  public interface Factory {

    ImageDecoder create(FetchResult result, Options options, ImageLoader imageLoader);
  }
}
