/*
 * Builds a "Request torch toggle" event whose JSON holds the call id as a string and a Value of
 * "on" or "off". The object is created once in the constructor, and toJson returns that same
 * instance.
 */
package analytics.events;

import org.json.JSONException;
import org.json.JSONObject;

import rx.adapters.AnalyticsEvent;
import timber.log.Timber;

public class TorchToggleEvent implements AnalyticsEvent {
  private JSONObject json;

  private TorchToggleEvent(int callId, String value) {
    try {
      json = new JSONObject();
      json.put("Call Id", String.valueOf(callId));
      json.put("Value", value);
    } catch (JSONException e) {
      Timber.e(e);
    }
  }

  public static TorchToggleEvent toggle(int callId, boolean isEnabled) {
    // For example, toggle(5, true) yields {"Call Id":"5","Value":"on"}, and false yields "off".
    return new TorchToggleEvent(callId, isEnabled ? "on" : "off");
  }

  @Override
  public JSONObject toJson() {
    return json;
  }

  @Override
  public String getEventName() {
    return "Request torch toggle";
  }

  @Override
  public String toString() {
    return "Event:" + getEventName() + "[" + toJson() + "]";
  }
}
