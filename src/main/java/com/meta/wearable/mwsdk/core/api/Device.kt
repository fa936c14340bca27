/*
 * Declares a device's metadata, data connection, link state monitoring and lease creation.
 */
package com.meta.wearable.mwsdk.core.api

import com.facebook.wearable.datax.Connection

interface Device {
  val metadata: DeviceMetadata

  val connection: Connection

  fun monitorState(stateCallback: (LinkState, LinkStateReason) -> Unit): Subscription

  fun createLinkLease(@TargetLinkState targetLinkState: Int, stateCallback: (LeaseState) -> Unit): Subscription
}
