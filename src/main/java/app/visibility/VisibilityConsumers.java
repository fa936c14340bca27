/*
 * Factory for VisibilityConsumer instances that use the default GONE hidden state.
 */
package app.visibility;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

public abstract class VisibilityConsumers {
    public static Consumer create(View view) {
        return new VisibilityConsumer(view);
    }
}
