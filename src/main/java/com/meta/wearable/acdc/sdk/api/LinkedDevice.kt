/*
 * Exposes a linked device's connection, metadata and link state, plus lease creation and state
 * monitoring, each returning a disposable Subscription.
 */
package com.meta.wearable.acdc.sdk.api

import com.facebook.wearable.datax.Connection

interface LinkedDevice {
  val connection: Connection

  val metadata: LinkedDeviceMetadata

  val state: LinkState

  fun createLinkLease(
      targetLinkState: Int,
      durationSeconds: Int,
      onLeaseCreated: (LeaseState) -> Unit,
  ): Subscription

  fun monitorState(onStateChanged: (LinkState, ACDCReason) -> Unit): Subscription
}
