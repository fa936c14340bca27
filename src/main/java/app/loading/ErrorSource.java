/*
 * Source of errors to display; LoadingBindings reads them as TextPair values.
 */
package app.loading;

import jm.Observable;

public interface ErrorSource {
    Observable observeErrors();
}
