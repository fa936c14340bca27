/*
 * Lists every status a pairing flow can report, from activation and scanning through pairing to
 * activation errors and waits on permissions or settings. States with no data are singleton
 * objects, so they can be matched by identity. States with context are data classes that carry the
 * failing exception, a chooser, an attempt number, the chosen device, a serial or a setting type.
 * Because the class is sealed, a `when` expression over it must cover every subtype, so adding a
 * state breaks such callers until they handle it.
 */
package com.facebook.pairingmanager.api

import android.content.IntentSender
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.wearable.companion.common.globalsettings.SystemSettingType

sealed class PairingFlowStatus {
  object Activating : PairingFlowStatus()

  object WaitingToScan : PairingFlowStatus()

  object ScanningInitialWait : PairingFlowStatus()

  object ScanningTimedOut : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class ScanningUnexpectedFailure(val exception: Exception) : PairingFlowStatus()

  object ScanningMissingFirstResults : PairingFlowStatus()

  object ScanningUserDeclinedSelection : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class ScanningFirstResultsFound(val resultsChooser: IntentSender) : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class AttemptingToPair(val attempt: Int, val priorException: Exception?) :
      PairingFlowStatus()

  object SuccessfullyPaired : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class PairingUnexpectedFailure(val exception: Exception) : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class PairingTimedOut(val deviceChosen: Any) : PairingFlowStatus()

  data class ActivatingStaleRecordsError(
      val staleRecordsCount: Int,
      val deviceChosen: Any
  ) : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class ActivatingTimedOut(val deviceChosen: Any) : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class ActivatingError(val exception: Exception) : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class ActivatingWrongUserError(val exception: Exception) : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class ActivatingWrongUserErrorWithSerial(val serial: String) : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class ActivatingErrorRetry(val exception: Exception) : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class ActivatingBleRetryError(val exception: Exception) : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class ActivatingNetworkError(val deviceChosen: Any) : PairingFlowStatus()

  @DataClassGenerate(toString = Mode.KEEP)
  data class WaitingForGlobalSettingEnabled(val systemSettingType: SystemSettingType) :
      PairingFlowStatus()

  object LegacyWaitingLocationPermission : PairingFlowStatus()

  object LegacyDeniedLocationPermission : PairingFlowStatus()
}
