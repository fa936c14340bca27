/*
 * Analytics record that carries only the millisecond timestamp of a start or stop.
 */
package com.meta.wearable.acdc.sdk.analytics.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper

/**
 * Equality and hashing stay generated, while the annotation omits toString.
 */
@DataClassGenerate(equalsHashCode = Mode.KEEP, toString = Mode.OMIT) public data class ACDCStartStopEvent(
  public val timestampInMs: Long,
) : DataClassSuper()
