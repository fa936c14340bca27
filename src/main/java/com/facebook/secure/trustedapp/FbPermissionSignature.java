/*
 * Holds a signature algorithm name and its signature value, read from a JSON object under the keys
 * "algorithm" and "value". Equality and hashing use both fields, so identical entries collapse to
 * one in a hash set.
 */
package com.facebook.secure.trustedapp;

import android.text.TextUtils;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is an intermediary object containing the Base64-encoded signature of the data together with
 * the algorithm used to verify it.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class FbPermissionSignature {
  /**
   * Both fields are empty, so `isUsable` returns false for this instance.
   */
  static final FbPermissionSignature EMPTY = new FbPermissionSignature("", "");
  static final String KEY_ALGORITHM = "algorithm";
  static final String KEY_VALUE = "value";

  private final String algorithm;
  private final String value;

  FbPermissionSignature(String algorithm, String value) {
    this.algorithm = algorithm;
    this.value = value;
  }

  /**
   * `getString` throws `JSONException` when either key is missing.
   */
  public static FbPermissionSignature parse(final JSONObject jsonObject) throws JSONException {
    return new FbPermissionSignature(
        jsonObject.getString(KEY_ALGORITHM), jsonObject.getString(KEY_VALUE));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FbPermissionSignature that = (FbPermissionSignature) o;
    return algorithm.equals(that.algorithm) && value.equals(that.value);
  }

  public String getAlgorithm() {
    return algorithm;
  }

  public String getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return Objects.hash(algorithm, value);
  }

  /**
   * Requires both fields to be non-null and non-empty, so an algorithm of "" makes the signature
   * unusable.
   */
  public boolean isUsable() {
    return !TextUtils.isEmpty(algorithm) && !TextUtils.isEmpty(value);
  }
}
