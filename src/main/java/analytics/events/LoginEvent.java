/*
 * Each login constant yields a "Login" event. Its toJson builds a new object on every call,
 * holding a "Login Type" key with that constant's label; for example, GOOGLE gives {"Login
 * Type":"Google"}. A JSONException is logged through Timber and null is returned.
 */
package analytics.events;

import org.json.JSONException;
import org.json.JSONObject;

import rx.adapters.AnalyticsEvent;
import timber.log.Timber;

public enum LoginEvent implements AnalyticsEvent {
  FACEBOOK,
  GOOGLE,
  EMAIL;

  @Override
  public JSONObject toJson() {
    try {
      JSONObject json = new JSONObject();

      switch (this) {
        case FACEBOOK:
          json.put("Login Type", "Facebook");
          break;
        case GOOGLE:
          json.put("Login Type", "Google");
          break;
        case EMAIL:
          json.put("Login Type", "Email");
          break;
      }

      return json;
    } catch (JSONException e) {
      Timber.e(e);
      return null;
    }
  }

  @Override
  public String getEventName() {
    return "Login";
  }

  @Override
  public String toString() {
    return "Event:" + getEventName() + "[" + toJson() + "]";
  }
}
