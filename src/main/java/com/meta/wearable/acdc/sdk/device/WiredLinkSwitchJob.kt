/*
 * Watches the low, medium and high link setup results and their lease flags, and moves the main
 * connection between those links. Whenever any of the six flows changes, the collector in
 * linkSwitchingJob builds one LinkSwitchInfo snapshot. It hands that snapshot down a fixed chain
 * of handlers and stops at the first that returns success: upgrades first, then downgrades, then
 * resets of READY links left without a main link, then teardowns of links whose leases are gone.
 * switchLink drives a LinkManager and, on success, writes the target result back as MAIN and the
 * start result as READY into the same flows, so the collector sees its own changes on a later
 * pass. dispose cancels the collecting job, while quitLinkManager separately shuts down the cached
 * LinkManager.
 */
package com.meta.wearable.acdc.sdk.device

import android.annotation.SuppressLint
import com.facebook.wearable.connectivity.iolinks.IOLinkPipeline
import com.facebook.wearable.connectivity.linkmanager.api.LinkManager
import com.facebook.wearable.connectivity.linkmanager.api.LinkSwitchVersion
import com.facebook.wearable.connectivity.linkmanager.impl.LinkManagerImpl
import com.facebook.wearable.datax.Connection
import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.sdk.analytics.api.ACDCEventLogger
import com.meta.wearable.acdc.sdk.analytics.api.ACDCLinkConnectionEvent
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.api.ACDCResultCode
import com.meta.wearable.acdc.sdk.api.LinkState
import com.meta.wearable.acdc.sdk.api.LinkedDeviceMetadata
import com.meta.wearable.acdc.sdk.api.Subscription
import com.meta.wearable.acdc.sdk.log.ACDCLog
import com.meta.wearable.acdc.sdk.log.linkstate.AuxiliaryLinkState
import com.meta.wearable.acdc.sdk.log.linkstate.LinkStateLogger
import com.meta.wearable.acdc.sdk.state.TransportEvent
import com.lorletix.atc.EndLinkSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps one parallel set of state per link level: a result flow holding null, a READY result or a
 * MAIN result; an event flow for UNCERTAIN_CONNECTION reports; a lease flag flow; and a connection
 * mutex. Collection starts while the object is being constructed, because linkSwitchingJob
 * launches during property initialization, so the scope passed in must already be active.
 */
@SuppressLint("NewApi")
internal class WiredLinkSwitchJob(
    private val tagPrefix: String,
    private val deviceMetadata: LinkedDeviceMetadata,
    private val lowLinkSetupResultFlow: MutableStateFlow<LinkSetupResult?>,
    private val lowEventFlow: MutableSharedFlow<TransportEvent>,
    private val activeLowLinkLeaseFlow: StateFlow<Boolean>,
    private val lowConnectionMutex: Mutex,
    private val mediumLinkSetupResultFlow: MutableStateFlow<LinkSetupResult?>,
    private val mediumEventFlow: MutableSharedFlow<TransportEvent>,
    private val activeMediumLinkLeaseFlow: MutableStateFlow<Boolean>,
    private val mediumConnectionMutex: Mutex,
    private val highLinkSetupResultFlow: MutableStateFlow<LinkSetupResult?>,
    private val highEventFlow: MutableSharedFlow<TransportEvent>,
    private val activeHighLinkLeaseFlow: MutableStateFlow<Boolean>,
    private val highConnectionMutex: Mutex,
    private val mainLink: AtomicReference<LinkState>,
    private val mainPipeline: IOLinkPipeline,
    private val mainConnection: Connection,
    coroutineScope: CoroutineScope,
    private val onLinkStateChanged: (LinkStateWithReason) -> Unit,
    private val linkStateLogger: LinkStateLogger,
    private val eventLogger: ACDCEventLogger,
    private val tearDownMainConnection: (ACDCReason) -> Unit,
) : Subscription {
  internal val TAG = "$tagPrefix: WiredLinkSwitchJob"

  /**
   * Makes dispose cancel the job at most once, even when several callers race.
   */
  private val disposed = AtomicBoolean(false)
  /**
   * Built by the first switchLink call from that call's start link, then reused by every later
   * switch until quitLinkManager clears it.
   */
  private var linkManager: LinkManager? = null

  /**
   * Launched as this property is initialized and runs until dispose cancels it or the given scope
   * ends.
   */
  private val linkSwitchingJob =
      coroutineScope.launch {
        log.d(TAG, "Starting link switching job")

        // combine emits only after every source has a value, which StateFlows have from the start,
        // so the first snapshot arrives at once. collect handles one snapshot at a time, so writes
        // that a handler makes to the result flows reach the chain only on a later emission.
        combine(
                lowLinkSetupResultFlow,
                mediumLinkSetupResultFlow,
                highLinkSetupResultFlow,
                activeLowLinkLeaseFlow,
                activeMediumLinkLeaseFlow,
                activeHighLinkLeaseFlow,
            ) { lowResult, mediumResult, highResult, activeLowLease, activeMediumLease, activeHighLease
              ->
              // this receiver will be invoked when any of the parameters changed, so we keep
              // a copy of all of them in a single object
              LinkSwitchInfo(
                  lowResult,
                  mediumResult,
                  highResult,
                  activeLowLease,
                  activeMediumLease,
                  activeHighLease,
              )
            }
            .collect { value ->
              log.d(TAG, "Link Switch Event: $value")

              // Try each transition in order until one of them applies
              upgradeFromLowToHigh(value)
                  .recover(this@WiredLinkSwitchJob::upgradeFromLowToMedium)
                  .recover(this@WiredLinkSwitchJob::upgradeFromMediumToHigh)
                  .recover(this@WiredLinkSwitchJob::downgradeFromHighToMedium)
                  .recover(this@WiredLinkSwitchJob::downgradeFromHighToLow)
                  .recover(this@WiredLinkSwitchJob::downgradeFromMediumToLow)
                  .recover(this@WiredLinkSwitchJob::resetDanglingLowReadyLink)
                  .recover(this@WiredLinkSwitchJob::resetDanglingMediumReadyLink)
                  .recover(this@WiredLinkSwitchJob::resetDanglingHighReadyLink)
                  .recover(this@WiredLinkSwitchJob::teardownLowUponNoMoreLowLinkLeases)
                  .recover(this@WiredLinkSwitchJob::teardownMediumUponNoMoreMediumLinkLeases)
                  .recover(this@WiredLinkSwitchJob::teardownHighUponNoMoreHighLinkLeases)
              // Reached whether or not a handler applied. When all twelve handlers return failure,
              // the snapshot needs no action.
              log.d(TAG, "Link Switch Event Complete")
            }

        log.d(TAG, "Link switching job finished")
      }

  // Combines six flows of different types, casting the array values back to their types
  @SuppressLint("KotlinGenericsCast")
  @Suppress("UNCHECKED_CAST")
  private fun <T1, T2, T3, T4, T5, T6, R> combine(
      flow1: Flow<T1>,
      flow2: Flow<T2>,
      flow3: Flow<T3>,
      flow4: Flow<T4>,
      flow5: Flow<T5>,
      flow6: Flow<T6>,
      transform: (T1, T2, T3, T4, T5, T6) -> R,
  ): Flow<R> =
      kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4, flow5, flow6) { args ->
        transform(
            args[0] as T1,
            args[1] as T2,
            args[2] as T3,
            args[3] as T4,
            args[4] as T5,
            args[5] as T6,
        )
      }

  /**
   * Needs LOW as MAIN, MEDIUM as READY and a MEDIUM lease. A null result or a missing lease hands
   * the same snapshot on as a failure. It runs after upgradeFromLowToHigh, so it acts only when
   * that handler declined, for example because HIGH is null or has no lease.
   */
  private fun upgradeFromLowToMedium(value: LinkSwitchInfo): Result<Unit, LinkSwitchInfo> {
    if (value.lowLinkSetupResult != null &&
        value.mediumLinkSetupResult != null &&
        value.lowLinkSetupResult.info.targetState == EndLinkSetup.TargetState.MAIN &&
        value.mediumLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY) {
      // if the main connection is on LOW, and there is an active link lease for MEDIUM, it is time
      // to upgrade
      if (value.activeMediumLinkLease) {
        // The returned Result is ignored, and both outcomes end the chain, because switchLink
        // itself publishes the new results on success and tears the links down on failure.
        switchLink(
            startResult = value.lowLinkSetupResult,
            startState = LinkState.LOW,
            startResultFlow = lowLinkSetupResultFlow,
            startEventFlow = lowEventFlow,
            targetResult = value.mediumLinkSetupResult,
            targetState = LinkState.MEDIUM,
            targetResultFlow = mediumLinkSetupResultFlow,
            targetMutex = mediumConnectionMutex,
            targetEventFlow = mediumEventFlow,
        )
        return Result.success(Unit)
      }
    }

    return Result.failure(value)
  }

  /**
   * First in the chain. When LOW is MAIN, both MEDIUM and HIGH are READY and both leases are
   * active, the switch goes straight to HIGH and upgradeFromLowToMedium is not tried for that
   * snapshot.
   */
  private fun upgradeFromLowToHigh(value: LinkSwitchInfo): Result<Unit, LinkSwitchInfo> {
    if (value.lowLinkSetupResult != null &&
        value.highLinkSetupResult != null &&
        value.lowLinkSetupResult.info.targetState == EndLinkSetup.TargetState.MAIN &&
        value.highLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY) {
      // if the main connection is on LOW, and there is an active link lease for HIGH, it is time to
      // upgrade
      if (value.activeHighLinkLease) {
        switchLink(
            startResult = value.lowLinkSetupResult,
            startState = LinkState.LOW,
            startResultFlow = lowLinkSetupResultFlow,
            startEventFlow = lowEventFlow,
            targetResult = value.highLinkSetupResult,
            targetState = LinkState.HIGH,
            targetResultFlow = highLinkSetupResultFlow,
            targetMutex = highConnectionMutex,
            targetEventFlow = highEventFlow,
        )
        return Result.success(Unit)
      }
    }

    return Result.failure(value)
  }

  /**
   * Applies when MEDIUM is MAIN and HIGH is READY with a HIGH lease. LOW is not inspected, so a
   * READY LOW is left for the later reset or teardown handlers.
   */
  private fun upgradeFromMediumToHigh(value: LinkSwitchInfo): Result<Unit, LinkSwitchInfo> {
    if (value.mediumLinkSetupResult != null &&
        value.highLinkSetupResult != null &&
        value.mediumLinkSetupResult.info.targetState == EndLinkSetup.TargetState.MAIN &&
        value.highLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY) {
      // if the main connection is on MEDIUM, and there is an active link lease for HIGH, it is time
      // to upgrade
      if (value.activeHighLinkLease) {
        switchLink(
            startResult = value.mediumLinkSetupResult,
            startState = LinkState.MEDIUM,
            startResultFlow = mediumLinkSetupResultFlow,
            startEventFlow = mediumEventFlow,
            targetResult = value.highLinkSetupResult,
            targetState = LinkState.HIGH,
            targetResultFlow = highLinkSetupResultFlow,
            targetMutex = highConnectionMutex,
            targetEventFlow = highEventFlow,
        )
        return Result.success(Unit)
      }
    }

    return Result.failure(value)
  }

  /**
   * Runs after downgradeFromHighToMedium. With HIGH as MAIN and both lower links READY, a MEDIUM
   * lease therefore leads to MEDIUM, and this handler also requires that MEDIUM has no lease.
   * Example: leases low=true, medium=false, high=false, with LOW READY and HIGH MAIN, ends here.
   */
  private fun downgradeFromHighToLow(value: LinkSwitchInfo): Result<Unit, LinkSwitchInfo> {
    if (value.lowLinkSetupResult != null &&
        value.highLinkSetupResult != null &&
        value.lowLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY &&
        value.highLinkSetupResult.info.targetState == EndLinkSetup.TargetState.MAIN) {

      // Downgrade from HIGH to LOW
      // (1) When there's an active link lease only for LOW but not for HIGH
      if (value.activeLowLinkLease &&
          !value.activeMediumLinkLease &&
          !value.activeHighLinkLease) {
        // On success, the first element of the pair is the old HIGH result rewritten as READY.
        // tearDownLink therefore clears the HIGH flow, closes its socket and, because the state is
        // READY, releases highConnectionMutex.
        switchLink(
                startResult = value.highLinkSetupResult,
                startState = LinkState.HIGH,
                startResultFlow = highLinkSetupResultFlow,
                startEventFlow = highEventFlow,
                targetResult = value.lowLinkSetupResult,
                targetState = LinkState.LOW,
                targetResultFlow = lowLinkSetupResultFlow,
                targetMutex = lowConnectionMutex,
                targetEventFlow = lowEventFlow,
            )
            .onSuccess { (downgradedHighResult, _) ->
              tearDownLink(
                  linkSetupResult = downgradedHighResult,
                  linkSetupResultFlow = highLinkSetupResultFlow,
                  connectionMutex = highConnectionMutex,
              )
            }

        return Result.success(Unit)
      }
    }

    return Result.failure(value)
  }

  /**
   * The LOW lease is not checked, so HIGH steps down to MEDIUM whenever MEDIUM is leased and HIGH
   * is not, even if LOW is leased too.
   */
  private fun downgradeFromHighToMedium(value: LinkSwitchInfo): Result<Unit, LinkSwitchInfo> {
    if (value.mediumLinkSetupResult != null &&
        value.highLinkSetupResult != null &&
        value.mediumLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY &&
        value.highLinkSetupResult.info.targetState == EndLinkSetup.TargetState.MAIN) {

      // Downgrade from HIGH to MEDIUM
      // (1) When there's an active link lease only for MEDIUM but not for HIGH
      if (value.activeMediumLinkLease && !value.activeHighLinkLease) {
        // As in downgradeFromHighToLow, the former HIGH comes back marked READY, so tearing it
        // down also releases highConnectionMutex.
        switchLink(
                startResult = value.highLinkSetupResult,
                startState = LinkState.HIGH,
                startResultFlow = highLinkSetupResultFlow,
                startEventFlow = highEventFlow,
                targetResult = value.mediumLinkSetupResult,
                targetState = LinkState.MEDIUM,
                targetResultFlow = mediumLinkSetupResultFlow,
                targetMutex = mediumConnectionMutex,
                targetEventFlow = mediumEventFlow,
            )
            .onSuccess { (downgradedHighResult, _) ->
              tearDownLink(
                  linkSetupResult = downgradedHighResult,
                  linkSetupResultFlow = highLinkSetupResultFlow,
                  connectionMutex = highConnectionMutex,
              )
            }

        return Result.success(Unit)
      }
    }

    return Result.failure(value)
  }

  /**
   * Fires when HIGH is not MAIN. A READY HIGH does not block this downgrade; it is cleared by a
   * later handler.
   */
  private fun downgradeFromMediumToLow(value: LinkSwitchInfo): Result<Unit, LinkSwitchInfo> {
    // NB: HIGH is handled above
    if (value.lowLinkSetupResult != null &&
        value.mediumLinkSetupResult != null &&
        value.highLinkSetupResult?.info?.targetState != EndLinkSetup.TargetState.MAIN &&
        value.lowLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY &&
        value.mediumLinkSetupResult.info.targetState == EndLinkSetup.TargetState.MAIN) {

      // Downgrade from MEDIUM to LOW
      // (1) When there's an active link lease only for LOW but not for MEDIUM
      if (value.activeLowLinkLease && !value.activeMediumLinkLease) {
        // The former MEDIUM result comes back as READY, so tearDownLink closes its socket and
        // releases mediumConnectionMutex once LOW has become MAIN.
        switchLink(
                startResult = value.mediumLinkSetupResult,
                startState = LinkState.MEDIUM,
                startResultFlow = mediumLinkSetupResultFlow,
                startEventFlow = mediumEventFlow,
                targetResult = value.lowLinkSetupResult,
                targetState = LinkState.LOW,
                targetResultFlow = lowLinkSetupResultFlow,
                targetMutex = lowConnectionMutex,
                targetEventFlow = lowEventFlow,
            )
            .onSuccess { (downgradedMediumResult, _) ->
              tearDownLink(
                  linkSetupResult = downgradedMediumResult,
                  linkSetupResultFlow = mediumLinkSetupResultFlow,
                  connectionMutex = mediumConnectionMutex,
              )
            }

        return Result.success(Unit)
      }
    }

    return Result.failure(value)
  }

  /**
   * On success, returns the pair (start result rewritten as READY, target result rewritten as
   * MAIN). On failure, returns the caught error after the cleanup below. Every caller passes a
   * start result that is currently MAIN and a target that is READY.
   */
  private fun switchLink(
      startResult: LinkSetupResult,
      startState: LinkState,
      startResultFlow: MutableStateFlow<LinkSetupResult?>,
      startEventFlow: MutableSharedFlow<TransportEvent>,
      targetResult: LinkSetupResult,
      targetState: LinkState,
      targetResultFlow: MutableStateFlow<LinkSetupResult?>,
      targetMutex: Mutex,
      targetEventFlow: MutableSharedFlow<TransportEvent>,
  ): Result<Pair<LinkSetupResult, LinkSetupResult>, Throwable> {
    log.d(TAG, "Switching from $startState to $targetState")
    val switchId = UUID.randomUUID()
    // The same value is reported in every analytics event of this switch, next to switchId, which
    // ties the start, failure and success events together.
    val targetLinkType =
        when (targetState) {
          LinkState.MEDIUM -> 1
          LinkState.HIGH -> 2
          else -> 0
        }
    val startLink = startResult.link
    val targetLink = targetResult.link
    // Only the first switch builds a manager, from its start link and the shared main connection
    // and pipeline. Later switches reuse that manager whatever their own start link is.
    val lm =
        linkManager
            ?: LinkManagerImpl(startLink, mainConnection, mainPipeline).also {
              it.setLinkSwitchStateObserver { event -> log.d(TAG, "Switch event: $event") }
              linkManager = it
            }

    // Send switch start event
    eventLogger.logLinkSwitchStart(
        ACDCLinkConnectionEvent(
            switchId,
            System.currentTimeMillis(),
            deviceMetadata.deviceUUID,
            deviceMetadata.deviceType,
            targetLinkType,
            null,
            "Switching links from ${startState.name} to ${targetState.name}",
        ))

    // do the actual link switch and read the result
    val result = runCatching {
      // Blocks the coroutine's thread for up to LINK_SWITCH_TIMEOUT_MS. A timeout or an error from
      // the future is caught by runCatching and taken down the failure path below.
      lm.switchLink(
              targetLink,
              EndLinkSetup.TargetState.READY,
              targetResult.info.rollover,
              0,
              LinkSwitchVersion.V2,
          )
          .get(LINK_SWITCH_TIMEOUT_MS, TimeUnit.MILLISECONDS)
    }

    // The link switch throws if it fails or times out; in that case both links are torn down
    result.onFailure { e ->
      log.e(
          TAG,
          "Failed to switch from $startState to $targetState link, tearing down both links and scheduling reconnections",
          e,
      )
      // The close reason names the start link's transport, because the start link was the main
      // connection when the switch failed.
      val connectionCloseReason =
          when (startState) {
            LinkState.LOW ->
                ACDCReason(
                    ACDCResultCode.LINK_SWITCH_FAILED_TEARING_DOWN_L2CAP_MAIN_CONNECTION,
                    "Link switching from $startState to $targetState failed so the main connection is in an unrecoverable state. So tearing down the L2CAP which is the main connection: ${e.message}",
                )

            LinkState.MEDIUM ->
                ACDCReason(
                    ACDCResultCode.LINK_SWITCH_FAILED_TEARING_DOWN_RFCOMM_MAIN_CONNECTION,
                    "Link switching from $startState to $targetState failed so the main connection is in an unrecoverable state. So tearing down the RFCOMM which is the main connection: ${e.message}",
                )

            LinkState.HIGH ->
                ACDCReason(
                    ACDCResultCode.LINK_SWITCH_FAILED_TEARING_DOWN_WIFI_DIRECT_MAIN_CONNECTION,
                    "Link switching from $startState to $targetState failed so the main connection is in an unrecoverable state. So tearing down the High which is the main connection: ${e.message}",
                )

            else -> {
              // The handlers in this class pass only LOW, MEDIUM or HIGH as startState. In this
              // branch nothing is torn down and only the failure is returned.
              log.e(
                  TAG,
                  "Link switching failed, but the start link state is $startState, which shouldn't be possible...",
              )
              null
            }
          }

      if (connectionCloseReason != null) {
        eventLogger.logLinkSwitchFailure(
            ACDCLinkConnectionEvent(
                switchId,
                System.currentTimeMillis(),
                deviceMetadata.deviceUUID,
                deviceMetadata.deviceType,
                targetLinkType,
                connectionCloseReason.resultCode.value,
                connectionCloseReason.resultMessage,
            ))
        // Cleanup runs in this order. First the target link is torn down: its flow is cleared, its
        // socket closed and its mutex released because it was READY. Then the start socket is
        // closed, and then the owner tears down the main connection. The start result flow keeps
        // its value here.
        tearDownLink(targetResult, targetResultFlow, targetMutex)
        startResult.socket.close()
        tearDownMainConnection(connectionCloseReason)

        // tryEmit does not suspend. If a shared flow's buffer is full, the event may not be
        // delivered.
        targetEventFlow.tryEmit(TransportEvent.UNCERTAIN_CONNECTION)
        startEventFlow.tryEmit(TransportEvent.UNCERTAIN_CONNECTION)
      }

      return Result.failure(e)
    }

    // Cannot throw, because the failure branch above has already returned.
    val resultValue = result.getOrThrow()
    log.d(TAG, "Successfully switched from $startState to $targetState link $resultValue")

    // at this point the switchLink call above has been successful, meaning the target link should
    // have become the main connection
    mainLink.compareAndSet(startState, targetState)

    // Maps each of the six start/target pairs used by the handlers to one result code. That code
    // is reused in the success event, the link state callback and both auxiliary log entries.
    val upgradeResultCode =
        when {
          startState == LinkState.LOW && targetState == LinkState.MEDIUM -> {
            ACDCResultCode.UPGRADED_FROM_LOW_TO_MEDIUM
          }

          startState == LinkState.LOW && targetState == LinkState.HIGH -> {
            ACDCResultCode.UPGRADED_FROM_LOW_TO_HIGH
          }

          startState == LinkState.MEDIUM && targetState == LinkState.HIGH -> {
            ACDCResultCode.UPGRADED_FROM_MEDIUM_TO_HIGH
          }

          startState == LinkState.MEDIUM && targetState == LinkState.LOW -> {
            ACDCResultCode.DOWNGRADED_FROM_MEDIUM_TO_LOW
          }

          startState == LinkState.HIGH && targetState == LinkState.MEDIUM -> {
            ACDCResultCode.DOWNGRADED_FROM_HIGH_TO_MEDIUM
          }

          startState == LinkState.HIGH && targetState == LinkState.LOW -> {
            ACDCResultCode.DOWNGRADED_FROM_HIGH_TO_LOW
          }

          else -> {
            return Result.failure(
                RuntimeException(
                    "Unsupported link switch combination [start=$startState, target=$targetState]"
                ))
          }
        }

    // Send switch success event
    eventLogger.logLinkSwitchSuccess(
        ACDCLinkConnectionEvent(
            switchId,
            System.currentTimeMillis(),
            deviceMetadata.deviceUUID,
            deviceMetadata.deviceType,
            targetLinkType,
            upgradeResultCode.value,
            "Successfully switched from ${startState.name} to ${targetState.name} link",
        ))

    // Tells the owner that targetState is now the active link, giving the result code as the
    // reason.
    onLinkStateChanged(
        LinkStateWithReason(
            targetState,
            ACDCReason(
                upgradeResultCode,
                "The device is connected over $targetState after switching from $startState.",
            ),
        ))

    // Holds the target result copied with targetState MAIN and the same link and socket. Storing
    // it in targetResultFlow makes the collector see the target as MAIN on its next pass.
    val downgradedHighResult =
        LinkSetupResult(
            info = targetResult.info.copy(targetState = EndLinkSetup.TargetState.MAIN),
            link = targetLink,
            socket = targetResult.socket,
        )
        // publish the target link as the new MAIN
        .also { targetResultFlow.value = it }

    // The start result copied as READY and returned as the pair's first element. When the
    // downgrade handlers pass it to tearDownLink, the READY check releases the start link's mutex.
    val downgradedResult =
        LinkSetupResult(
            info = startResult.info.copy(targetState = EndLinkSetup.TargetState.READY),
            link = startLink,
            socket = startResult.socket,
        )

    // Written after the target flow, so for a short moment both flows hold a MAIN result.
    startResultFlow.value = downgradedResult

    // Records the old main link as READY and the new one as MAIN in the link state log, both under
    // the same result code.
    linkStateLogger.logAuxiliaryLinkState(
        startState,
        AuxiliaryLinkState.READY,
        ACDCReason(
            upgradeResultCode,
            "Link switched from $startState to $targetState",
        ),
    )
    linkStateLogger.logAuxiliaryLinkState(
        targetState,
        AuxiliaryLinkState.MAIN,
        ACDCReason(
            upgradeResultCode,
            "Link switched from $startState to $targetState",
        ),
    )

    return Result.success(Pair(downgradedResult, downgradedHighResult))
  }

  /**
   * Used by the downgrade handlers, the reset and teardown handlers and the switch failure path.
   * The flow is cleared before the socket closes, so the next snapshot sees this level as absent.
   * The mutex is released only for a READY result; a MAIN result's mutex stays as it is.
   */
  private fun tearDownLink(
      linkSetupResult: LinkSetupResult,
      linkSetupResultFlow: MutableStateFlow<LinkSetupResult?>,
      connectionMutex: Mutex,
  ) {
    // reset previous socket and link setup result
    linkSetupResultFlow.value = null
    linkSetupResult.socket.close()

    // only unlock the connection mutex when necessary
    if (linkSetupResult.info.targetState == EndLinkSetup.TargetState.READY) {
      connectionMutex.unlockSafely()
    }
  }

  /**
   * Resetting a High READY link.
   *
   * If neither LOW nor MEDIUM is the main link while High is READY, the High link is reset.
   */
  private fun resetDanglingHighReadyLink(
      value: LinkSwitchInfo
  ): Result<Unit, LinkSwitchInfo> {
    // Example: LOW null, MEDIUM READY, HIGH READY. Nothing is MAIN, but
    // resetDanglingMediumReadyLink runs earlier and resets MEDIUM first. Clearing MEDIUM's flow
    // triggers another snapshot, and on that pass HIGH is reset here.
    if (value.lowLinkSetupResult?.info?.targetState != EndLinkSetup.TargetState.MAIN &&
        value.mediumLinkSetupResult?.info?.targetState != EndLinkSetup.TargetState.MAIN &&
        (value.highLinkSetupResult != null &&
            value.highLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY)) {
      log.d(
          TAG,
          "Main link was severed unexpectedly and High was READY, so resetting High",
      )
      tearDownLink(
          linkSetupResult = value.highLinkSetupResult,
          linkSetupResultFlow = highLinkSetupResultFlow,
          connectionMutex = highConnectionMutex,
      )
      // Report an uncertain connection on High after the reset
      highEventFlow.tryEmit(TransportEvent.UNCERTAIN_CONNECTION)
      return Result.success(Unit)
    }
    return Result.failure(value)
  }

  /**
   * Resetting a LOW READY link. Similar functionality to #resetDanglingHighReadyLink.
   */
  private fun resetDanglingLowReadyLink(
    value: LinkSwitchInfo
  ): Result<Unit, LinkSwitchInfo> {
    // A null MEDIUM or HIGH result counts as not MAIN, so a READY LOW with both other levels
    // absent is reset. A READY LOW under a MAIN MEDIUM or HIGH does not match and is left to the
    // downgrade and teardown handlers.
    if (value.lowLinkSetupResult != null &&
        value.lowLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY &&
        value.mediumLinkSetupResult?.info?.targetState != EndLinkSetup.TargetState.MAIN &&
        value.highLinkSetupResult?.info?.targetState != EndLinkSetup.TargetState.MAIN) {
      log.d(
          TAG,
          "Main link was severed unexpectedly and LOW was READY, so resetting LOW",
      )
      tearDownLink(
        linkSetupResult = value.lowLinkSetupResult,
        linkSetupResultFlow = lowLinkSetupResultFlow,
        connectionMutex = lowConnectionMutex,
      )
      // Flags LOW's connection as uncertain after the reset. The lease-based teardown handlers
      // further down emit no such event.
      lowEventFlow.tryEmit(TransportEvent.UNCERTAIN_CONNECTION)
      return Result.success(Unit)
    }
    return Result.failure(value)
  }

  /**
   * Resetting a MEDIUM READY link. Similar functionality to #resetDanglingHighReadyLink.
   */
  private fun resetDanglingMediumReadyLink(
    value: LinkSwitchInfo
  ): Result<Unit, LinkSwitchInfo> {
    // Same checks as the LOW case with MEDIUM as the READY link. Here LOW must also not be MAIN.
    if (value.lowLinkSetupResult?.info?.targetState != EndLinkSetup.TargetState.MAIN &&
        value.mediumLinkSetupResult != null &&
        value.mediumLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY &&
        value.highLinkSetupResult?.info?.targetState != EndLinkSetup.TargetState.MAIN) {
      log.d(
          TAG,
          "Main link was severed unexpectedly and MEDIUM was READY, so resetting MEDIUM",
      )
      tearDownLink(
        linkSetupResult = value.mediumLinkSetupResult,
        linkSetupResultFlow = mediumLinkSetupResultFlow,
        connectionMutex = mediumConnectionMutex,
      )
      mediumEventFlow.tryEmit(TransportEvent.UNCERTAIN_CONNECTION)
      return Result.success(Unit)
    }
    return Result.failure(value)
  }

  /**
   * Last in the chain. It tears HIGH down in either state once its lease is off. For a MAIN HIGH
   * this fires only when no downgrade applied, for example when no link holds a lease. The main
   * socket is then closed without releasing highConnectionMutex.
   */
  private fun teardownHighUponNoMoreHighLinkLeases(
      value: LinkSwitchInfo
  ): Result<Unit, LinkSwitchInfo> {
    if (value.highLinkSetupResult != null &&
        !value.activeHighLinkLease &&
        (value.highLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY ||
            value.highLinkSetupResult.info.targetState == EndLinkSetup.TargetState.MAIN)) {
      log.d(
          TAG,
          "High is set to ${value.highLinkSetupResult.info.targetState} while there are no High link leases, tearing down connection",
      )

      tearDownLink(
          linkSetupResult = value.highLinkSetupResult,
          linkSetupResultFlow = highLinkSetupResultFlow,
          connectionMutex = highConnectionMutex,
      )

      return Result.success(Unit)
    }

    return Result.failure(value)
  }

  /**
   * Example after an upgrade from LOW to HIGH: LOW is now READY. If LOW has no lease, no switch or
   * reset matches, because HIGH is MAIN, so this handler tears LOW down and releases
   * lowConnectionMutex.
   */
  private fun teardownLowUponNoMoreLowLinkLeases(
      value: LinkSwitchInfo
  ): Result<Unit, LinkSwitchInfo> {
    if (value.lowLinkSetupResult != null &&
        !value.activeLowLinkLease &&
        (value.lowLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY ||
            value.lowLinkSetupResult.info.targetState == EndLinkSetup.TargetState.MAIN)) {
      log.d(
          TAG,
          "LOW is set to ${value.lowLinkSetupResult.info.targetState} while there are no LOW link leases, tearing down connection",
      )

      tearDownLink(
          linkSetupResult = value.lowLinkSetupResult,
          linkSetupResultFlow = lowLinkSetupResultFlow,
          connectionMutex = lowConnectionMutex,
      )

      return Result.success(Unit)
    }

    return Result.failure(value)
  }

  /**
   * Runs after the LOW teardown handler. When LOW and MEDIUM lose their leases in the same
   * snapshot, LOW is torn down on this pass, and MEDIUM on the next emission, which is triggered
   * by LOW's flow becoming null.
   */
  private fun teardownMediumUponNoMoreMediumLinkLeases(
      value: LinkSwitchInfo
  ): Result<Unit, LinkSwitchInfo> {
    if (value.mediumLinkSetupResult != null &&
        !value.activeMediumLinkLease &&
        (value.mediumLinkSetupResult.info.targetState == EndLinkSetup.TargetState.READY ||
            value.mediumLinkSetupResult.info.targetState == EndLinkSetup.TargetState.MAIN)) {
      log.d(
          TAG,
          "MEDIUM is set to ${value.mediumLinkSetupResult.info.targetState} while there are no MEDIUM link leases, tearing down connection",
      )

      tearDownLink(
          linkSetupResult = value.mediumLinkSetupResult,
          linkSetupResultFlow = mediumLinkSetupResultFlow,
          connectionMutex = mediumConnectionMutex,
      )

      return Result.success(Unit)
    }

    return Result.failure(value)
  }

  /**
   * Returns true only for the call that actually cancels the collecting job. The cached
   * LinkManager is not touched here; quitLinkManager handles it.
   */
  override fun dispose(): Boolean {
    val justDisposed = disposed.compareAndSet(false, true)

    if (justDisposed) {
      linkSwitchingJob.cancel()
    }

    return justDisposed
  }

  /**
   * Quits the current LinkManager, if any, and drops the reference to it.
   */
  fun quitLinkManager() {
    linkManager?.quit()
    // After this, the next switchLink call builds a new manager from its own start link.
    linkManager = null
  }

  // Holds the latest values of the six combined flows in a single object
  private data class LinkSwitchInfo(
      val lowLinkSetupResult: LinkSetupResult?,
      val mediumLinkSetupResult: LinkSetupResult?,
      val highLinkSetupResult: LinkSetupResult?,
      val activeLowLinkLease: Boolean,
      val activeMediumLinkLease: Boolean,
      val activeHighLinkLease: Boolean,
  )

  companion object {
    /**
     * The wait applied to each link switch future, 10 000 ms.
     */
    private val LINK_SWITCH_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10)

    private val log = ACDCLog
  }
}
