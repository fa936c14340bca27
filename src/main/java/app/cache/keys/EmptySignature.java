package app.cache.keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Single shared instance whose updateDiskCacheKey adds no bytes to the digest.
 */
public final class EmptySignature implements Key {
    private static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    private EmptySignature() { }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
