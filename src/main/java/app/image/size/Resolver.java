package app.image.size;

import jo.f_2;

public interface Resolver {
    /**
     * Returns a plain Object, so callers must cast the result themselves.
     */
    Object resolve(f_2 request);
}
