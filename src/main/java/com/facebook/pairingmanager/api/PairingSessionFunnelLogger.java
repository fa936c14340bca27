/*
 * Methods cover a funnel opened per pairing record by startPairingSessionFunnel, then scanning, OS
 * pairing and post-pairing stages with start, success, failure and retry events, closed by
 * endPairingSessionFunnelSuccess or endPairingSessionFunnelFailure. Failure methods receive the
 * causing Exception.
 */
package com.facebook.pairingmanager.api;

/**
 * Collects callbacks related to the pairing flow so that they can be exported for analytics
 * logging.
 */
public interface PairingSessionFunnelLogger {

    void startPairingSessionFunnel(String pairingRecordId);

    void logScanningStart();

    void logScanningCdmDeviceFound();

    void logDeviceSelected(Object symphonyBluetoothDeviceStatusModel);

    void logOsPairingStart();

    void logOsPairingSuccess();

    void logPostPairingStart();

    void logPromptUserRetryOnGattError();

    void logPromptUserRetryOnBleError();

    void logPostPairingRetry();

    void logPostPairingSystemInfoReceived();

    void logPostPairingSuccess();

    void logPostPairingFailure(Exception e);

    void endPairingSessionFunnelSuccess();

    void logScanningSuccess();

    void logOsPairingFailure(Exception e);

    void logScanningFailure(Exception e);

    void endPairingSessionFunnelFailure(Exception e);

    /**
     * This overload and the next both annotate post-pairing, and the value type picks between
     * them.
     */
    void logPostPairingAnnotate(String flowId, boolean value);

    void logPostPairingAnnotate(String key, long value);
}
