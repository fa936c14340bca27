/*
 * Anything that exposes its click events as an observable stream.
 */
package app.loading;

import jm.Observable;

public interface ClickSource {
    Observable observeClicks();
}
