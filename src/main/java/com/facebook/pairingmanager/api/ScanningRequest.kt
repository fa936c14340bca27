package com.facebook.pairingmanager.api

/** What a pairing session scans for; only named by PairingManager here. */
interface ScanningRequest
