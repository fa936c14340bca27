package com.facebook.pairingmanager.api;

import com.facebook.crudolib.eventbus.EventDispatcher;

import java.util.List;

/**
 * Pairing API exposed to pairing layer consumers.
 */
public interface PairingManager {

    /**
     * Returns the current pairing user sessions.
     */
    public List<PairingUserSession> getPairingUserSessions();

    /**
     * Current paired state of the given pairing record.
     */
    public PairedState getPairedState(String pairingRecordId);

    /**
     * Returns the session already open for this pairing record, or starts one with the given scan
     * request and logger.
     */
    public PairingUserSession startOrGetPairingUserSession(
        String pairingRecordId,
        ScanningRequest request,
        PairingSessionFunnelLogger parentLogger);

    /**
     * Let the user observe when pairing for a pairing record is complete
     * @return A dispatcher that dispatches a PairedStateEvent for the given pairing record.
     */
    EventDispatcher<PairedStateEvent> getPairingCompleteObservable(String pairingRecordId);

    /**
     * Let the user forget pairing.
     *
     * @param pairingRecordId the ID of the pairing record to forget.
     */
    void forgetPairing(String pairingRecordId);
}
