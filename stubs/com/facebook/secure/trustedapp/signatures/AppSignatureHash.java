// Stand-in for the caller-trust library's core (absent here): the SHA-256 of an app's signing certificate, base64url without padding.
package com.facebook.secure.trustedapp.signatures;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppSignatureHash {
  private final String mHash;

  public AppSignatureHash(String hash) {
    mHash = hash;
  }

  public static AppSignatureHash of(byte[] certificate) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate);
      return new AppSignatureHash(
          Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AppSignatureHash && ((AppSignatureHash) other).mHash.equals(mHash);
  }

  @Override
  public int hashCode() {
    return mHash.hashCode();
  }

  @Override
  public String toString() {
    return mHash;
  }
}
