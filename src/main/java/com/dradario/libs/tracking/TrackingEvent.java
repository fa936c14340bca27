package com.dradario.libs.tracking;

import org.json.JSONObject;

import rx.adapters.AnalyticsEvent;

/**
 * An analytics event stated as a name and its properties; the analytics client reads the
 * properties through toJson.
 */
public interface TrackingEvent extends AnalyticsEvent {
    @Override
    String eventName();

    JSONObject eventProperties();

    @Override
    default JSONObject toJson() {
        return eventProperties();
    }
}
