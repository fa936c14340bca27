/*
 * A view that shows an error's text pair and can dismiss it.
 */
package app.loading;

import app.errors.TextPair;

public interface ErrorView2 {
    void showError(TextPair text);

    void dismiss();
}
