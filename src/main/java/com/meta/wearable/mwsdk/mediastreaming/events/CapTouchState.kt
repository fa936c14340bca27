package com.meta.wearable.mwsdk.mediastreaming.events

import com.lorletix.snappmanager.`DeviceStateOuterClass$DeviceState` as DeviceState

/**
 * Enumeration of possible **Capacitive Touch (Cap Touch)** states.
 *
 * This mapping corresponds directly to the native Cap Touch event set defined on the device.
 */
enum class CapTouchState {
  // The touch state is unknown or unsupported by this mapping
  UNKNOWN,
  // A single tap was detected on the temple panel.
  SINGLE_TAP,
  // A double tap was detected on the temple panel.
  DOUBLE_TAP,
  // The user performed a tap-and-hold gesture
  TAP_HOLD,
  // The user performed a backward swipe gesture across the touch surface.
  SWIPE_BACKWARD,
  // The user performed a forward swipe gesture across the touch surface.
  SWIPE_FORWARD,
  // The user performed a slow or continuous backward slide.
  SLIDE_BACKWARD,
  // The user performed a slow or continuous forward slide.
  SLIDE_FORWARD,
  // A triple tap was detected on the temple panel.
  TRIPLE_TAP,
  //  Presence detection indicates a touch event has occurred.
  PRESENSE_TOUCHED,
  // Presence detection indicates the touch event has cleared.
  PRESENSE_CLEAR,

  // A palm tap gesture was detected
  PALM_TAP,
  // A palm hold gesture was detected
  PALM_HOLD,
  // The device reported no data related to Cap Touch state.
  NO_DATA;

  companion object {
    /**
     * Converts a raw [DeviceState.CaptouchState] code from the device into a type-safe
     * [CapTouchState].
     *
     * This mapping ensures consistent interpretation of capacitive touch interactions across
     * different device or SDK changes.
     *
     * @param number The internal capacitive touch state value reported by the device.
     * @return The corresponding [CapTouchState] representation.
     */
    fun fromDeviceState(number: Int): CapTouchState {
      // Matching is by constant rather than by ordinal, so this enum's order, with NO_DATA last,
      // need not follow the device numbering.
      return when (DeviceState.CaptouchState.forNumber(number)) {
        // The schema's unknown value maps to UNKNOWN. A null from forNumber for an undefined
        // number falls to NO_DATA, so the two results mean different things.
        DeviceState.CaptouchState.UNKNOWN_CAPTOUCH_STATE -> UNKNOWN
        DeviceState.CaptouchState.SINGLE_TAP -> SINGLE_TAP
        DeviceState.CaptouchState.DOUBLE_TAP -> DOUBLE_TAP
        DeviceState.CaptouchState.TAP_HOLD -> TAP_HOLD
        DeviceState.CaptouchState.SWIPE_BACKWARD -> SWIPE_BACKWARD
        DeviceState.CaptouchState.SWIPE_FORWARD -> SWIPE_FORWARD
        DeviceState.CaptouchState.SLIDE_BACKWARD -> SLIDE_BACKWARD
        DeviceState.CaptouchState.SLIDE_FORWARD -> SLIDE_FORWARD
        DeviceState.CaptouchState.TRIPLE_TAP -> TRIPLE_TAP
        DeviceState.CaptouchState.PRESENSE_TOUCHED -> PRESENSE_TOUCHED
        DeviceState.CaptouchState.PRESENSE_CLEAR -> PRESENSE_CLEAR
        DeviceState.CaptouchState.PALM_TAP -> PALM_TAP
        // A gesture the schema gains later reads as NO_DATA until a branch is added above.
        DeviceState.CaptouchState.PALM_HOLD -> PALM_HOLD
        else -> NO_DATA
      }
    }
  }
}
