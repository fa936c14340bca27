/*
 * Describes an email-verification tracking event named "Email Verified". Its two constants differ
 * only in one boolean property, "User initiated", which is true for USER_INITIATED and false for
 * NOT_USER_INITIATED. toString joins the name and properties, e.g. Event:Email Verified[{"User
 * initiated":true}].
 */
package com.dradario.libs.tracking.events;

import com.dradario.libs.tracking.TrackingEvent;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public enum EmailVerifiedEvent implements TrackingEvent {
    USER_INITIATED, NOT_USER_INITIATED;

    @Override
    public String eventName() {
        return "Email Verified";
    }

    @Override
    public JSONObject eventProperties() {
        JSONObject returnValue = null;
        try {
            returnValue = new JSONObject();
            switch (this) {
                case USER_INITIATED:
                    returnValue.put("User initiated", true);
                    break;
                case NOT_USER_INITIATED:
                    returnValue.put("User initiated", false);
                    break;
            }
        } catch (JSONException ex) {
            // A JSONException is logged, and null is returned instead of a partly filled object.
            Logger.error(ex);
            returnValue = null;
        }
        return returnValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Event:");
        sb.append(eventName());
        sb.append("[");
        // A null from eventProperties is appended by StringBuilder as the text "null".
        sb.append(eventProperties());
        sb.append("]");
        return sb.toString();
    }
}
