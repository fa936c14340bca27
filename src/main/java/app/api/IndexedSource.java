/*
 * Contract that returns an untyped g_2 for a given integer index.
 */
package app.api;

import jm.g_2;

public interface IndexedSource {
    g_2 getObservable(int index);
}
