/*
 * Supplies a fresh Socket for each wired connect attempt, which the caller then connects.
 */
package com.meta.wearable.acdc.sdk.api.internal

import java.net.Socket

interface ISocketFactory {
  fun buildSocket(): Socket
}
