/*
 * Maps each error constant to a fixed snake_case error code and turns it into a JSON failure
 * payload. toJson builds a map from two pairs, result_code to "failure" and error_code to that
 * code, and passes it to a new JSONObject.
 */
package app.wearable2;

import fo.o_2;
import fo.v_2;

import go.t0_2;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

public enum ErrorCode2 {
  NOT_AUTHENTICATED,
  WRONG_USER_TYPE,
  NETWORK_FAILURE,
  FEATURE_UNAVAILABLE,
  UNKNOWN;

  public final String getErrorCode() {
    String errorCode;
    switch (this) {
      case NOT_AUTHENTICATED:
        errorCode = "user_not_authenticated";
        break;
      case WRONG_USER_TYPE:
        errorCode = "wrong_user_type";
        break;
      case NETWORK_FAILURE:
        errorCode = "network_failure";
        break;
      case FEATURE_UNAVAILABLE:
        // The string differs from the constant name: "feature_not_available", not
        // "feature_unavailable".
        errorCode = "feature_not_available";
        break;
      case UNKNOWN:
        errorCode = "unknown_error";
        break;
      // All five constants have a case, so this branch runs only if a constant is added without
      // one.
      default:
        throw new NoWhenBranchMatchedException();
    }

    return errorCode;
  }

  public final JSONObject toJson() {
    String errorCode = this.getErrorCode();
    Map result = t0_2.l(
        new o_2[]{v_2.a("result_code", "failure"), v_2.a("error_code", errorCode)}
    );
    return new JSONObject(result);
  }

  private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
