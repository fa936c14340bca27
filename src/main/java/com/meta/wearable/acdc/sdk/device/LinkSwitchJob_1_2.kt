/*
 * Handles each LinkSwitchInfo emitted to it. It logs the event, runs the link-switch steps of the
 * wrapped LinkSwitchJob as one chain in a fixed order, then logs completion.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.device.LinkSwitchJob.LinkSwitchInfo
import com.meta.wearable.acdc.sdk.log.ACDCLog
import kotlinx.coroutines.flow.FlowCollector

/** This Class represents the collector of link switch events */
private class LinkSwitchJob_1_2(private val job: LinkSwitchJob) : FlowCollector<LinkSwitchInfo> {
  override suspend fun emit(info: LinkSwitchInfo) {
    val linkSwitchInfo = info
    // Inside with, this is the job. TAG and every this:: reference below therefore bind to
    // LinkSwitchJob, not to the collector.
    with(job) {
      ACDCLog.d(TAG, "Link Switch Event: $linkSwitchInfo")
      // The chain order sets precedence: upgrades first, then downgrades, dangling-link resets,
      // lease-driven teardowns, teardowns for disabled radios, and last MWA lease creation and
      // disposal.
      upgradeFromBleToWiFiDirect(linkSwitchInfo)
          .recover(this::upgradeFromBleToBtc)
          .recover(this::upgradeFromBtcToWiFiDirect)
          .recover(this::downgradeFromWiFiDirectToBtc)
          .recover(this::downgradeFromWiFiDirectToBle)
          .recover(this::downgradeFromBtcToBle)
          .recover(this::resetDanglingBleReadyLink)
          .recover(this::resetDanglingBtcReadyLink)
          .recover(this::resetDanglingWiFiDirectReadyLink)
          .recover(this::teardownBleUponNoMoreLowLinkLeases)
          .recover(this::teardownBtcUponNoMoreMediumLinkLeases)
          .recover(this::teardownWiFiDirectUponNoMoreHighLinkLeases)
          .recover(this::tearDownBluetoothLinksWhenBluetoothDisabled)
          .recover(this::tearDownWiFiLinksWhenWiFiDisabled)
          .recover(this::createMwaLeases)
          .recover(this::disposeMwaLeases)
      ACDCLog.d(TAG, "Link Switch Event Complete")
    }
  }
}
