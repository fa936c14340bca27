/*
 * Keeps the call id, result and organization of a "Request" event as strings, and builds a fresh
 * JSONObject from them on each toJson call. cancelled and failure take a nullable Integer, while
 * success takes a primitive int. empty leaves all three fields null.
 */
package analytics.events;

import org.json.JSONException;
import org.json.JSONObject;

import rx.adapters.AnalyticsEvent;
import timber.log.Timber;

public class RequestEvent implements AnalyticsEvent {
  private String callId;
  private String result;
  private String organization;

  private RequestEvent(String callId, String result, String maybeOrganization) {
    this.callId = callId;
    this.result = result;
    this.organization = maybeOrganization;
  }

  private RequestEvent() {}

  public static RequestEvent cancelled(
      Integer callId,
      String maybeOrganization) {
    // For example, cancelled(null, null) stores "No call created" as the id, and cancelled(7,
    // null) stores "7".
    return new RequestEvent(callId != null ? String.valueOf(callId) : "No call created", "Cancelled", maybeOrganization);
  }

  public static RequestEvent failure(
      Integer callId,
      String maybeOrganization) {
    return new RequestEvent(callId != null ? String.valueOf(callId) : "No call created", "Failure", maybeOrganization);
  }

  public static RequestEvent empty() {
    return new RequestEvent();
  }

  public static RequestEvent success(int callId,  String maybeOrganization) {
    return new RequestEvent(String.valueOf(callId), "Success", maybeOrganization);
  }

  @Override
  public JSONObject toJson() {
    try {
      JSONObject json = new JSONObject();
      json.put("Call Id", callId);
      json.put("Result", result);

      // A null organization leaves the key out.
      if (organization != null) {
        json.put("Organization", organization);
      }

      return json;
    } catch (JSONException e) {
      Timber.e(e);
      // A JSONException is logged and null is returned, so toString prints "Event:Request[null]".
      return null;
    }
  }

  @Override
  public String getEventName() {
    return "Request";
  }

  @Override
  public String toString() {
    return "Event:" + getEventName() + "[" + toJson() + "]";
  }
}
