/*
 * Describes a signup tracking event named "Signup". The FACEBOOK and EMAIL constants set "Signup
 * Type" to a plain string, so EMAIL.toString() yields Event:Signup[{"Signup Type":"Email"}].
 */
package com.dradario.libs.tracking.events;

import com.dradario.libs.tracking.TrackingEvent;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public enum SignupEvent implements TrackingEvent {
    FACEBOOK, EMAIL;

    @Override
    public String eventName() {
        return "Signup";
    }

    @Override
    public JSONObject eventProperties() {
        JSONObject returnValue = null;
        try {
            returnValue = new JSONObject();
            switch (this) {
                case FACEBOOK:
                    returnValue.put("Signup Type", "Facebook");
                    break;
                case EMAIL:
                    returnValue.put("Signup Type", "Email");
                    break;
            }
        } catch (JSONException ex) {
            // On a JSONException the error is logged and null is returned.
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
        // StringBuilder appends a null properties object as the text "null".
        sb.append(eventProperties());
        sb.append("]");
        return sb.toString();
    }
}
