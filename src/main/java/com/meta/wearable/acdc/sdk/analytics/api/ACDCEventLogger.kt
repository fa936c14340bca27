/*
 * Declares the sink for ACDC analytics: one method per event kind, each taking one of three event
 * types, plus a session identifier. Link steps come as start, success and failure triples for
 * auth, encryption, socket creation, socket connection and link switching, all taking
 * ACDCLinkConnectionEvent.
 */
package com.meta.wearable.acdc.sdk.analytics.api

import java.util.UUID

/** Receives the ACDC analytics events: start and stop, devices found and forgotten, and each link step. */
interface ACDCEventLogger {
  /**
   * Only the type is fixed here; whether it changes across start and stop is left to each
   * implementation.
   */
  val appSessionId: UUID

  fun logAuthFailure(event: ACDCLinkConnectionEvent)

  fun logAuthStart(event: ACDCLinkConnectionEvent)

  fun logAuthSuccess(event: ACDCLinkConnectionEvent)

  fun logConnected(event: ACDCLinkConnectionEvent)

  fun logConnecting(event: ACDCLinkConnectionEvent)

  fun logCreateSocketFailure(event: ACDCLinkConnectionEvent)

  fun logCreateSocketStart(event: ACDCLinkConnectionEvent)

  fun logCreateSocketSuccess(event: ACDCLinkConnectionEvent)

  /**
   * Discovery and forgetting take ACDCDeviceDiscoveryEvent instead of the link event type used by
   * the connection methods.
   */
  fun logDeviceDiscovered(event: ACDCDeviceDiscoveryEvent)

  fun logDeviceForgotten(event: ACDCDeviceDiscoveryEvent)

  fun logDisconnected(event: ACDCLinkConnectionEvent)

  fun logEncryptionFailure(event: ACDCLinkConnectionEvent)

  fun logEncryptionStart(event: ACDCLinkConnectionEvent)

  fun logEncryptionSuccess(event: ACDCLinkConnectionEvent)

  fun logLinkLeaseCreated(event: ACDCLinkConnectionEvent)

  fun logLinkLeaseReleased(event: ACDCLinkConnectionEvent)

  fun logLinkSwitchFailure(event: ACDCLinkConnectionEvent)

  fun logLinkSwitchStart(event: ACDCLinkConnectionEvent)

  fun logLinkSwitchSuccess(event: ACDCLinkConnectionEvent)

  fun logNotConnecting(event: ACDCLinkConnectionEvent)

  fun logSocketConnectionFailure(event: ACDCLinkConnectionEvent)

  fun logSocketConnectionStart(event: ACDCLinkConnectionEvent)

  fun logSocketConnectionSuccess(event: ACDCLinkConnectionEvent)

  fun logStart(event: ACDCStartStopEvent)

  fun logStop(event: ACDCStartStopEvent)
}
