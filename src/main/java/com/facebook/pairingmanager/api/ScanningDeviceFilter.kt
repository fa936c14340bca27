/*
 * Sealed root type with no members, which only subclasses in the same package and module can
 * extend.
 */
package com.facebook.pairingmanager.api

sealed class ScanningDeviceFilter
