package app.cache.keys;

import he.e_2;

import java.security.MessageDigest;

/**
 * Single shared instance whose b adds no bytes to the digest.
 */
public final class EmptySignature implements e_2 {
    private static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    private EmptySignature() { }

    @Override
    public void b(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
