package app.visibility;

import android.view.View;

import pm.e_2;

public abstract class VisibilityConsumers {
    /**
     * Uses GONE as the hidden state, so false goes through fadeOut.
     */
    public static e_2 create(View view) {
        return new VisibilityConsumer(view);
    }
}
