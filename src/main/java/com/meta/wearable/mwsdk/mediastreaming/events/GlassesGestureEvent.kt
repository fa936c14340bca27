package com.meta.wearable.mwsdk.mediastreaming.events

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

/**
 * Sealed class representing high-level gesture events produced by the glasses' input system.
 *
 * These events represent discrete, user-initiated actions such as button presses or touch patterns
 * detected by the hardware.
 *
 * @see Event
 */
sealed class GlassesGestureEvent : Event {
  /**
   * Represents a capacitive touch gesture detected on the glasses' temple panel. The specific
   * interaction is described by the [touchType].
   *
   * @property touchType The kind of touch gesture that occurred (e.g., single tap, double tap,
   *   sliding touch).
   */
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class CapacitiveTouch(val touchType: GestureType) : GlassesGestureEvent()

  /**
   * Represents a physical button press detected on the glasses frame. The specific interaction is
   * described by the [pressType].
   *
   * @property pressType The kind of button press that occurred.
   */
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class ToggleButtonPress(val pressType: PressType) : GlassesGestureEvent()
}
