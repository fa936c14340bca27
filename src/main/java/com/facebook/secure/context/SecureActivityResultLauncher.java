package com.facebook.secure.context;

import com.facebook.infer.annotation.Nullsafe;

/**
 * A simple wrapper around ActivityResultLauncher that uses {@link SecureActivityResultContract}
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class SecureActivityResultLauncher<I> extends g.d_2<I> {
    private final g.d_2 mLauncher;

    /**
     * Every call delegates unchanged to the wrapped launcher; this class adds no checks of its
     * own.
     */
    public SecureActivityResultLauncher(g.d_2 launcher) {
        mLauncher = launcher;
    }

    @Override
    public h.a_2 getContract() {
        // Returns the wrapped launcher's contract, not a new one.
        return mLauncher.getContract();
    }

    @Override
    public void launch(I input, androidx.core.app.b_2 options) {
        mLauncher.launch(input, options);
    }

    @Override
    public void unregister() {
        mLauncher.unregister();
    }
}
