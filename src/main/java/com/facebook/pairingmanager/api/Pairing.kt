/*
 * Sealed base type, so a when over its subclasses can be checked as exhaustive.
 */
package com.facebook.pairingmanager.api

sealed class Pairing
