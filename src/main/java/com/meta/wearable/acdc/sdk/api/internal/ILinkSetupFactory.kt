/*
 * Declares the contract for building a LinkSetup from a Connection and an IOLinkPipeline.
 */
package com.meta.wearable.acdc.sdk.api.internal

import android.os.Looper

import com.facebook.wearable.connectivity.iolinks.IOLinkPipeline
import com.facebook.wearable.connectivity.security.linksetup.LinkSetup
import com.facebook.wearable.connectivity.security.linksetup.LinkSetupConfig
import com.facebook.wearable.datax.Connection

interface ILinkSetupFactory {
  /**
   * Callers may leave out config and eventLooper, since both default to null; the callbacks are
   * supplied to each LinkSetup built.
   */
  fun build(
      config: LinkSetupConfig? = null,
      connection: Connection,
      pipeline: IOLinkPipeline,
      setLinkKeysAvailableCallback: (ByteArray) -> Unit,
      registerLinkKeysMismatchHandler: (ByteArray) -> Unit,
      onLinkBroken: (String) -> Unit,
      healthSignalCb: () -> Unit,
      drainCompleteCb: () -> Unit,
      requestWriteDrain: Boolean,
      eventLooper: Looper? = null
  ): LinkSetup
}
