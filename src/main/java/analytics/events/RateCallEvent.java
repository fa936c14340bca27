/*
 * Builds a "Rate Call" event whose final JSON object is filled in the constructor and returned
 * as-is by toJson. Each factory picks the score: createPositive puts 1, while createNoProblem and
 * createWithProblem both put 0, and the latter also adds a Problem key.
 */
package analytics.events;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.common.base.Optional;

import rx.adapters.AnalyticsEvent;
import timber.log.Timber;

public class RateCallEvent implements AnalyticsEvent {
  private final JSONObject json = new JSONObject();

  private RateCallEvent(int callId, int score, Optional problem, String organization) {
    try {
      // Unlike the other events, Call Id is put as a number here, not a string.
      json.put("Call Id", callId);
      json.put("Score", score);

      // The Problem key appears only for createWithProblem.
      if (problem.isPresent()) {
        json.put("Problem", problem.get());
      }

      // A null organization leaves the Organization key out.
      if (organization != null) {
        json.put("Organization", organization);
      }
    } catch (JSONException e) {
      // On failure the payload keeps only the keys put before the exception.
      Timber.e(e);
    }
  }

  public static RateCallEvent createNoProblem(int callId,  String maybeOrganization) {
    return new RateCallEvent(callId, 0, Optional.absent(), maybeOrganization);
  }

  public static RateCallEvent createWithProblem(int callId, String problem,  String maybeOrganization) {
    return new RateCallEvent(callId, 0, Optional.of(problem), maybeOrganization);
  }

  public static RateCallEvent createPositive(int callId,  String maybeOrganization) {
    return new RateCallEvent(callId, 1, Optional.absent(), maybeOrganization);
  }

  @Override
  public JSONObject toJson() {
    return json;
  }

  @Override
  public String getEventName() {
    return "Rate Call";
  }

  @Override
  public String toString() {
    return "Event:" + getEventName() + "[" + toJson() + "]";
  }
}
