/*
 * Forwards getContract, launch and unregister to a wrapped ActivityResultLauncher without adding
 * checks of its own; any checking happens in the wrapped launcher's contract.
 */
package com.facebook.secure.context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import com.facebook.infer.annotation.Nullsafe;

/**
 * A simple wrapper around ActivityResultLauncher that uses {@link SecureActivityResultContract}
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class SecureActivityResultLauncher<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher mLauncher;

    public SecureActivityResultLauncher(ActivityResultLauncher launcher) {
        mLauncher = launcher;
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        // Returns the wrapped launcher's contract as is, so callers see whatever contract that
        // launcher was registered with.
        return mLauncher.getContract();
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        mLauncher.launch(input, options);
    }

    @Override
    public void unregister() {
        mLauncher.unregister();
    }
}
