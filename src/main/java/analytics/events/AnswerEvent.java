package analytics.events;

import org.json.JSONException;
import org.json.JSONObject;

import rx.adapters.AnalyticsEvent;
import timber.log.Timber;

/**
 * This class is not supposed to be instantiated directly, use the factory functions exposed by this class.
 */
public class AnswerEvent implements AnalyticsEvent {
  private JSONObject json;

  /**
   * Call Id is stored as a string, and Organization is left out when null. On a JSONException the
   * error is handed to Timber.e and only the keys already put remain.
   */
  private AnswerEvent(int callId, String result, String maybeOrganization) {
    try {
      json = new JSONObject();
      json.put("Call Id", String.valueOf(callId));
      json.put("Result", result);

      if (maybeOrganization != null) {
        json.put("Organization", maybeOrganization);
      }
    } catch (JSONException e) {
      Timber.e(e);
    }
  }

  /**
   * json stays null, so toJson returns null and toString prints "null".
   */
  private AnswerEvent() {}

  public static AnswerEvent failure(int callId,  String maybeOrganization) {
    return new AnswerEvent(callId, "Failure", maybeOrganization);
  }

  public static AnswerEvent empty() {
    return new AnswerEvent();
  }

  public static AnswerEvent success(int callId,  String maybeOrganization) {
    return new AnswerEvent(callId, "Success", maybeOrganization);
  }

  @Override
  public JSONObject toJson() {
    return json;
  }

  @Override
  public String getEventName() {
    return "Answer";
  }

  @Override
  public String toString() {
    return "Event:" + getEventName() + "[" + toJson() + "]";
  }
}
