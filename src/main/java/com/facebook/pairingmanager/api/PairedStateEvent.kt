/*
 * Implements the crudolib event bus Event type to carry a PairedState, which the type allows to be
 * null.
 */
package com.facebook.pairingmanager.api

import com.facebook.crudolib.eventbus.Event
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(toString = Mode.KEEP)
data class PairedStateEvent(
  val pairedState: PairedState?,
) : Event
