/*
 * Each signup constant yields a "Signup" event. Its toJson builds a new object on every call, with
 * a "Signup Type" key naming that constant's label; for example, EMAIL gives {"Signup
 * Type":"Email"}. A JSONException is logged through Timber and null is returned.
 */
package analytics.events;

import org.json.JSONException;
import org.json.JSONObject;

import rx.adapters.AnalyticsEvent;
import timber.log.Timber;

public enum SignupEvent implements AnalyticsEvent {
  EMAIL,
  FACEBOOK,
  GOOGLE;

  @Override
  public JSONObject toJson() {
    try {
      JSONObject json = new JSONObject();

      switch (this) {
        case FACEBOOK:
          json.put("Signup Type", "Facebook");
          break;
        case GOOGLE:
          json.put("Signup Type", "Google");
          break;
        case EMAIL:
          json.put("Signup Type", "Email");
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
    return "Signup";
  }

  @Override
  public String toString() {
    return "Event:" + getEventName() + "[" + toJson() + "]";
  }
}
