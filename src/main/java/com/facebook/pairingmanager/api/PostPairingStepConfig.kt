/*
 * Post-pairing step settings: a single timeout value that defaults to 20000.
 */
package com.facebook.pairingmanager.api

data class PostPairingStepConfig(val postPairingTimeout: Int = 20000)
