/*
 * Single accessor for an estimated Stella pairing record count, returned as a boxed Integer.
 */
package com.facebook.pairingmanager.api;

public interface PairingMetadata {
    Integer getStellaPairingRecordEstimateCount();
}
