/*
 * Error value that carries a type tag and a raw data map. As a text pair, it offers the message
 * from the map on the left and a generic localized error string on the right.
 */
package app.api;

import com.dradario.app.BMEApplication;
import com.dradario.dradario.R;

import java.util.HashMap;

import app.errors.TextPair;

public class ApiError extends Throwable implements TextPair {
  public HashMap data;
  public ErrorType type;

  /**
   * The map is stored as given and must be non-null, because getLeft reads it.
   */
  public static ApiError of(ErrorType type, HashMap data) {
    ApiError error = new ApiError();
    error.data = data;
    error.type = type;

    return error;
  }

  @Override public String getLeft() {
    // Yields null unless the map holds a String under the message key, so a numeric message gives
    // null.
    return (data.containsKey("message") && data.get("message") instanceof String) ? (String) data.get("message"): null;
  }

  @Override public String getRight() {
    return BMEApplication.getAppContext().getString(R.string.general_error);
  }

  public enum ErrorType {
    FAILED_TO_CONNECT("failed_to_connect"),
    OTHER("other");

    private final String value;
    ErrorType(String value) {
      this.value = value;
    }

    @Override public String toString() {
      return value;
    }
  }
}
