/*
 * Builds a "Call" analytics event. The success and failure factories fill its JSON payload once in
 * the private constructor, and empty leaves it null. toJson hands back that same stored object,
 * and toString embeds it after the event name.
 */
package analytics.events;

import org.json.JSONException;
import org.json.JSONObject;

import rx.adapters.AnalyticsEvent;
import timber.log.Timber;

public class CallEvent implements AnalyticsEvent {
  private JSONObject json;

  private CallEvent(int callId, String result, String maybeOrganization) {
    try {
      json = new JSONObject();
      // The id is stored as a string, so 42 becomes "42".
      json.put("Call Id", String.valueOf(callId));
      json.put("Result", result);

      if (maybeOrganization != null) {
        json.put("Organization", maybeOrganization);
      }
    } catch (JSONException e) {
      // On a JSONException the object keeps only the keys already put.
      Timber.e(e);
    }
  }

  /**
   * The json field stays null here, so toJson returns null and toString prints "Event:Call[null]".
   */
  private CallEvent() {}

  public static CallEvent failure(int callId,  String maybeOrganization) {
    return new CallEvent(callId, "Failure", maybeOrganization);
  }

  public static CallEvent empty() {
    return new CallEvent();
  }

  public static CallEvent success(int callId,  String maybeOrganization) {
    return new CallEvent(callId, "Success", maybeOrganization);
  }

  @Override
  public JSONObject toJson() {
    return json;
  }

  @Override
  public String getEventName() {
    return "Call";
  }

  @Override
  public String toString() {
    return "Event:" + getEventName() + "[" + toJson() + "]";
  }
}
