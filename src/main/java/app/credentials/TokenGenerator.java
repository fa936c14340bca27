/*
 * Produces random tokens from 16 SecureRandom bytes, Base64-encoded URL-safe with no padding or
 * line breaks, giving 22 characters.
 */
package app.credentials;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class TokenGenerator {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generate() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        int flags = Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE;
        return Base64.encodeToString(bytes, flags);
    }
}
