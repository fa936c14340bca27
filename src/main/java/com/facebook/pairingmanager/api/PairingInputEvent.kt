/*
 * Defines the closed set of inputs a pairing state machine consumes: device choice, OS pairing
 * results, a post-pairing step, scan progress, location permission answers and global setting
 * changes. Events with payloads are data classes compared by value, and events without payloads
 * are singleton objects.
 */
package com.facebook.pairingmanager.api

import android.app.Activity
import android.content.IntentSender
import com.facebook.common.debuggablestatemachine.SmMessage
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.wearable.companion.common.globalsettings.SystemSettingType

/**
 * Because the class is sealed, adding an event makes every exhaustive `when` over
 * PairingInputEvent fail to compile until that `when` handles the new event.
 */
sealed class PairingInputEvent : SmMessage<PairingInputEvent> {
  /**
   * The device is typed Any, so nothing here restricts what object identifies it; DeviceChosen
   * carries the same shape.
   */
  @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP) data class RetryPairing(val device: Any) : PairingInputEvent()

  @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP) data class DeviceChosen(val device: Any) : PairingInputEvent()

  object DeviceSelectionCanceled : PairingInputEvent()

  @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP) data class OsPairSuccess(
      val type: PairingType,
      val pairing: Pairing
  ) : PairingInputEvent()

  /**
   * Failure events carry the raw Exception, and handlers decide how to interpret it.
   */
  @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP) data class OsPairFailed(val exception: Exception) : PairingInputEvent()

  object OsPairingStarted : PairingInputEvent()

  object PostPairingStepSuccess : PairingInputEvent()

  @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP) data class PostPairingStepFailed(val exception: Exception) : PairingInputEvent()

  object AbandonPairing : PairingInputEvent()

  @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP) data class GlobalSettingStateChange(
      val systemSettingType: SystemSettingType,
      val enabled: Boolean
  ) : PairingInputEvent()

  /**
   * This event holds an Activity, so any retained instance also keeps that Activity reachable.
   */
  @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP) data class PerformScan(val context: Activity) : PairingInputEvent()

  @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP) data class ScanResult(val chooserLauncher: IntentSender) : PairingInputEvent()

  @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP) data class SelectScanResult(val chooserLauncher: IntentSender) : PairingInputEvent()

  object ScanMissingResults : PairingInputEvent()

  @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP) data class ScanFailed(val exception: Exception) : PairingInputEvent()

  object ScanInitialWaitComplete : PairingInputEvent()

  object LocationPermissionAccepted : PairingInputEvent()

  object LocationPermissionDenied : PairingInputEvent()
}
