/*
 * A single constant whose toJson builds a fresh object on every call, with "User initiated" set to
 * true. A JSONException is passed to Timber and null is returned instead, which toString then
 * prints as null.
 */
package analytics.events;

import org.json.JSONException;
import org.json.JSONObject;

import rx.adapters.AnalyticsEvent;
import timber.log.Timber;

public enum EmailVerifiedEvent implements AnalyticsEvent {
  USER_INITIATED;

  @Override
  public JSONObject toJson() {
    try {
      JSONObject json = new JSONObject();

      switch (this) {
        case USER_INITIATED:
          json.put("User initiated", true);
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
    return "Email Verified";
  }

  @Override
  public String toString() {
    return "Event:" + getEventName() + "[" + toJson() + "]";
  }
}
