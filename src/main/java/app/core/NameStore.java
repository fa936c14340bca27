/*
 * Contract for observing a name as a stream and replacing it.
 */
package app.core;

import jm.Observable;

public interface NameStore {
    Observable observeName();

    void setName(String name);
}
