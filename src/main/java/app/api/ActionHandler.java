/*
 * Single-method contract that is handed a callback which consumes a Bitmap result.
 */
package app.api;

import kotlin.jvm.functions.Function1;

public interface ActionHandler {
    void handleAction(Function1<kotlin.Result<android.graphics.Bitmap>, kotlin.Unit> action);
}
