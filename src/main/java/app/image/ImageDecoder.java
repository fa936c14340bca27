package app.image;

import app.fetch.FetchResult;
import app.loader.ImageLoader;
import app.request.Options;

public interface ImageDecoder {

  Object decode(kotlin.coroutines.Continuation continuation);

  public interface Factory {

    /**
     * Builds a decoder for one fetch result with the given options and loader.
     */
    ImageDecoder create(FetchResult result, Options options, ImageLoader imageLoader);
  }
}
