package com.facebook.secure.trustedapp;

import android.util.Base64;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.trustedapp.exception.FbPermissionException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is an intermediary object containing the permission grants issued by a signer. The object
 * can be used multiple times for checking for permissions contained in the set of grants granted to
 * a specific package. This class also has the capability of dealing with multiple signatures per
 * signer.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class FbPermissionGrants {
  static final String TAG = "FbPermissionGrants";
  private static final String KEY_PERMISSIONS = "permissions";
  private static final String KEY_SIGNATURES = "signatures";
  private static final String KEY_SINGLE_SIGNATURE = "signature";

  private final Set<String> permissions;
  private final Set<FbPermissionSignature> signatures;

  FbPermissionGrants(Set<String> permissions, Set<FbPermissionSignature> signatures) {
    this.permissions = permissions;
    this.signatures = signatures;
  }

  /**
   * Builds the binary message that the grant signatures are verified against. It holds the
   * permissions, target package, expiry, challenge and signer, each written with its own tag (1 to
   * 5 in that order).
   */
  protected static byte[] binaryEncode(
      Set<String> permissions,
      String targetPackage,
      String expireEpoch,
      String challenge,
      String signer)
      throws FbPermissionEncoder.EncoderException {
    // Tags 1 to 5 and their order must stay fixed. Signatures are checked against exactly these
    // bytes, so any change makes existing grants fail to verify.
    final FbPermissionEncoder encoder = new FbPermissionEncoder();
    encoder.update(permissions, (byte) 1);
    encoder.update(targetPackage, (byte) 2);
    encoder.update(expireEpoch, (byte) 3);
    encoder.update(challenge, (byte) 4);
    encoder.update(signer, (byte) 5);
    return encoder.getEncoded();
  }

  public static FbPermissionGrants parse(final JSONObject jsonObject) throws JSONException {
    final Set<String> permissions = new HashSet<>();
    final JSONArray jsonArray = jsonObject.getJSONArray(KEY_PERMISSIONS);
    // Empty lists are rejected here, so grants built by parse always carry at least one
    // permission. Duplicate names collapse in the set.
    if (jsonArray.length() == 0) {
      throw new JSONException("Empty permissions list");
    }
    for (int i = 0; i < jsonArray.length(); i++) {
      permissions.add(jsonArray.getString(i));
    }
    JSONArray signaturesJsonArray;
    // A "signatures" array takes precedence. Otherwise a single "signature" object is required,
    // and getJSONObject throws JSONException when it is absent.
    if (jsonObject.has(KEY_SIGNATURES)) {
      signaturesJsonArray = jsonObject.getJSONArray(KEY_SIGNATURES);
    } else {
      signaturesJsonArray = new JSONArray();
      signaturesJsonArray.put(jsonObject.getJSONObject(KEY_SINGLE_SIGNATURE));
    }
    final Set<FbPermissionSignature> signatureSet = new HashSet<>();
    // Entries with the same algorithm and value collapse into one element of the set.
    for (int i = 0; i < signaturesJsonArray.length(); i++) {
      signatureSet.add(FbPermissionSignature.parse(signaturesJsonArray.getJSONObject(i)));
    }
    return new FbPermissionGrants(permissions, signatureSet);
  }

  /*
   * Verifies the signature over signedDataBytes with the given public key and algorithm.
   */
  protected static boolean verifySignature(
      PublicKey publicKey, byte[] signedDataBytes, byte[] sigBytes, String algorithm)
      throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
    // An unknown algorithm name throws NoSuchAlgorithmException. A new Signature instance is made
    // for every call.
    final Signature signature = Signature.getInstance(algorithm);
    signature.initVerify(publicKey);
    signature.update(signedDataBytes);
    return signature.verify(sigBytes);
  }

  public boolean areUsable() {
    if (signatures.isEmpty() || permissions.isEmpty()) {
      return false;
    }
    // Usable as soon as at least one signature is usable
    boolean usable = false;
    // Does not stop early. Any usable signature makes the whole grant usable.
    for (FbPermissionSignature signature : signatures) {
      usable |= signature.isUsable();
    }
    return usable;
  }

  /**
   * Asserts that the package name is granted the given permission by the given signer. Throws a
   * FbPermissionException if the assertion fails.
   */
  public void assertGranted(
      final String permission,
      final String signer,
      final PublicKey grantsPublicKey,
      final String targetPackage,
      final long expireEpoch,
      final String challenge) {
    // If the permission wasn't found, fail right away
    if (!permissions.contains(permission)) {
      throw new FbPermissionException(
          "Permission '" + permission + "' is not contained in the set of permissions granted");
    }
    if (signatures.isEmpty()) {
      throw new FbPermissionException("Empty signature list in the grants");
    }
    try {
      // Encoded once and reused for every signature. The whole permission set is signed, not only
      // the requested permission. The expiry is written as its decimal string, e.g. 1700000000
      // becomes "1700000000".
      final byte[] signedDataBytes =
          binaryEncode(
              permissions, targetPackage, expireEpoch + "", challenge, signer);
      for (FbPermissionSignature signature : signatures) {
        // Values are URL-safe Base64 with no line wrapping. Malformed input makes Base64.decode
        // throw IllegalArgumentException, which is not caught here.
        final byte[] rawSig = Base64.decode(signature.getValue(), Base64.URL_SAFE | Base64.NO_WRAP);
        try {
          // The first signature that verifies grants the permission. A signature whose key,
          // algorithm or format fails counts as a non-match.
          if (verifySignature(
              grantsPublicKey, signedDataBytes, rawSig, signature.getAlgorithm())) {
            return; // assertion passed
          }
        } catch (InvalidKeyException | NoSuchAlgorithmException | SignatureException ignored) {
          // ignored, we will throw after we try all signatures
        }
      }
    } catch (FbPermissionEncoder.EncoderException e) {
      // Encoder failures become FbPermissionException, so callers only handle one exception type.
      throw new FbPermissionException("Unable to encode data for signature validation", e);
    }
    // No signature verified, so this permission wasn't granted to this package
    throw new FbPermissionException(
        "Permission '"
            + permission
            + "' is contained in the set of permissions, but is not "
            + "specifically granted to '"
            + targetPackage
            + "' by '"
            + signer
            + "'");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FbPermissionGrants that = (FbPermissionGrants) o;
    // Set equality, so the order of permissions and signatures in the source JSON does not matter.
    return permissions.equals(that.permissions) && signatures.equals(that.signatures);
  }

  public Set<String> getPermissions() {
    return permissions;
  }

  public Set<FbPermissionSignature> getSignatures() {
    return signatures;
  }

  @Override
  public int hashCode() {
    return Objects.hash(permissions, signatures);
  }
}
