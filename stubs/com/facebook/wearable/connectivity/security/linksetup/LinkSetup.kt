// Stand-in for the link-setup library (native in the original, not served): the link encryption handshake, which
// the stand-in links (loopback, unencrypted) do not run; it holds its callbacks and closes its pipeline's input on detach.
package com.facebook.wearable.connectivity.security.linksetup

import android.os.Looper
import com.facebook.wearable.connectivity.iolinks.IOLinkPipeline
import com.facebook.wearable.datax.Connection

class LinkSetupConfig

class LinkSetup(
    val config: LinkSetupConfig?,
    val connection: Connection,
    val pipeline: IOLinkPipeline,
    val setLinkKeysAvailableCallback: (ByteArray) -> Unit,
    val registerLinkKeysMismatchHandler: (ByteArray) -> Unit,
    val onLinkBroken: (String) -> Unit,
    val healthSignalCb: () -> Unit,
    val drainCompleteCb: () -> Unit,
    val requestWriteDrain: Boolean,
    val eventLooper: Looper?,
) {
  fun detach() {
    pipeline.detach()
  }
}
