/*
 * Builds a LinkSetup by handing every argument straight to its constructor, in the same order,
 * with no checks, defaults or wrapping. The link-key, key-mismatch, link-broken, health-signal and
 * drain-complete callbacks reach LinkSetup unchanged, so when and how they fire is decided by
 * LinkSetup alone. The class keeps no state of its own.
 */
package com.meta.wearable.acdc.sdk.device

import android.os.Looper
import com.facebook.wearable.connectivity.iolinks.IOLinkPipeline
import com.facebook.wearable.connectivity.security.linksetup.LinkSetup
import com.facebook.wearable.connectivity.security.linksetup.LinkSetupConfig
import com.facebook.wearable.datax.Connection
import com.meta.wearable.acdc.sdk.api.internal.ILinkSetupFactory

class LinkSetupFactory : ILinkSetupFactory {
    /**
     * Returns a new LinkSetup on each call. A null config or eventLooper is passed on as null, so
     * LinkSetup decides how to treat it.
     */
    override fun build(
        config: LinkSetupConfig?,
        connection: Connection,
        pipeline: IOLinkPipeline,
        setLinkKeysAvailableCallback: (ByteArray) -> Unit,
        registerLinkKeysMismatchHandler: (ByteArray) -> Unit,
        onLinkBroken: (String) -> Unit,
        healthSignalCb: () -> Unit,
        drainCompleteCb: () -> Unit,
        requestWriteDrain: Boolean,
        eventLooper: Looper?,
    ): LinkSetup =
        LinkSetup(
            config,
            connection,
            pipeline,
            setLinkKeysAvailableCallback,
            registerLinkKeysMismatchHandler,
            onLinkBroken,
            healthSignalCb,
            drainCompleteCb,
            requestWriteDrain,
            eventLooper,
        )
}
