/*
 * Exposes progress states as a stream; LoadingBindings reads them as Booleans.
 */
package app.loading;

import jm.Observable;

public interface ProgressSource {
    Observable observeProgress();
}
