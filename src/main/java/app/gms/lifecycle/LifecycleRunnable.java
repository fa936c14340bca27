package app.gms.lifecycle;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Replays the callbacks for each state the holder has already reached.
 */
final class LifecycleRunnable implements Runnable {
    final LifecycleHolder owner;
    final LifecycleCallback callback;
    final String bundleKey;

    LifecycleRunnable(LifecycleHolder referenceHelper, LifecycleCallback callback, String key) {
        this.owner = referenceHelper;
        this.callback = callback;
        this.bundleKey = key;
    }

    @Override
    public final void run() {
        // Thresholds run in ascending order, so callbacks replay in state order. State 3, for
        // example, runs onCreate, then onStart, then onResume.
        if (LifecycleHolder.getState(this.owner) > 0) {
            LifecycleCallback target = this.callback;
            Bundle state;
            // onCreate gets null if there is no saved state. Otherwise it gets the sub-bundle under
            // bundleKey, which may itself be null.
            if (LifecycleHolder.getSavedState(this.owner) != null) {
                state = LifecycleHolder.getSavedState(this.owner);
                String key = this.bundleKey;
                state = state.getBundle(key);
            } else {
                state = null;
            }

            target.onCreate(state);
        }

        if (LifecycleHolder.getState(this.owner) >= 2) {
            this.callback.onStart();
        }

        if (LifecycleHolder.getState(this.owner) >= 3) {
            this.callback.onResume();
        }

        if (LifecycleHolder.getState(this.owner) >= 4) {
            this.callback.onStop();
        }

        if (LifecycleHolder.getState(this.owner) >= 5) {
            this.callback.onDestroy();
        }

    }
}
