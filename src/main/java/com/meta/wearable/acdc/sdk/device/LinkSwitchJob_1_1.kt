/*
 * Packs twelve link-state values into one LinkSwitchInfo. These are the Bluetooth and Wi-Fi system
 * events, the nullable BLE, Wi-Fi and BTC setup results, the Bluetooth-enabled, Wi-Fi-enabled and
 * active-link flags, and the Wi-Fi and BTC lease lists to create and dispose. Each argument goes
 * to the constructor unchanged.
 */
package com.meta.wearable.acdc.sdk.device

import com.meta.wearable.acdc.sdk.device.LinkSwitchJob.LinkSwitchInfo
import com.meta.wearable.acdc.sdk.state.SystemEvent

/** This Class represents Function 12-ary */
private object LinkSwitchJob_1_1 :
    (
        SystemEvent,
        SystemEvent,
        LinkSetupResult?,
        LinkSetupResult?,
        LinkSetupResult?,
        Boolean,
        Boolean,
        Boolean,
        List<MwaLeaseMetadata>,
        List<MwaLeaseMetadata>,
        List<MwaLeaseMetadata>,
        List<MwaLeaseMetadata>,
    ) -> LinkSwitchInfo {
  /**
   * Arguments are forwarded by position, so this order must match LinkSwitchInfo's constructor.
   * Swapping two arguments of the same type, such as the Boolean flags or the lease lists, would
   * still compile but would put the data in the wrong fields.
   */
  override fun invoke(
      bluetoothSystemEvent: SystemEvent,
      wifiSystemEvent: SystemEvent,
      bleResult: LinkSetupResult?,
      wifiResult: LinkSetupResult?,
      btcResult: LinkSetupResult?,
      bluetoothEnabled: Boolean,
      wifiEnabled: Boolean,
      hasActiveLink: Boolean,
      mwaWiFiLinkLeasesToCreate: List<MwaLeaseMetadata>,
      mwaWiFiLinkLeasesToDispose: List<MwaLeaseMetadata>,
      mwaBtcLinkLeasesToCreate: List<MwaLeaseMetadata>,
      mwaBtcLinkLeasesToDispose: List<MwaLeaseMetadata>,
  ): LinkSwitchInfo =
      LinkSwitchInfo(
          bluetoothSystemEvent,
          wifiSystemEvent,
          bleResult,
          wifiResult,
          btcResult,
          bluetoothEnabled,
          wifiEnabled,
          hasActiveLink,
          mwaWiFiLinkLeasesToCreate,
          mwaWiFiLinkLeasesToDispose,
          mwaBtcLinkLeasesToCreate,
          mwaBtcLinkLeasesToDispose,
      )
}
