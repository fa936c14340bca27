package com.facebook.pairingmanager.api;

import androidx.lifecycle.LiveData;

import com.facebook.common.flightrecorder.FlightRecorderEvent;

import java.util.List;

/**
 * Pairing operations scoped to a user session.
 */
public interface PairingUserSession {

    /**
     * @return A LiveData that emits the status of this session.
     */
    LiveData getStatusLiveData();

    /**
     * Hands a pairing input event to this session.
     */
    void deliverInputEvent(PairingInputEvent inputEvent);

    /**
     * Returns the flight recorder events for this session, meant for debugging.
     */
    List<FlightRecorderEvent> getFlightRecorderEventsForDebug();
}
