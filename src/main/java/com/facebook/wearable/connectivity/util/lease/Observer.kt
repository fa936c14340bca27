/*
 * Holds one lease's callbacks: each dispatched event goes to observer, and a source failure goes
 * to failure just before the lease is dropped.
 */
package com.facebook.wearable.connectivity.util.lease

internal class Observer<T>(val observer: (T) -> Unit, val failure: (Throwable) -> Unit)
