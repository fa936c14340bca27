// Stand-in for the link-manager library (not served): switches the connection's pipeline over to the target link in-process (no peer handshake; the stand-in links carry no switch protocol).
package com.facebook.wearable.connectivity.linkmanager.impl

import com.facebook.wearable.connectivity.iolinks.IOInputRollover
import com.facebook.wearable.connectivity.iolinks.IOLink
import com.facebook.wearable.connectivity.iolinks.IOLinkPipeline
import com.facebook.wearable.connectivity.linkmanager.api.LinkManager
import com.facebook.wearable.connectivity.linkmanager.api.LinkSwitchVersion
import com.facebook.wearable.datax.Connection
import com.lorletix.atc.EndLinkSetup
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/** The connection's traffic rides on [pipeline], so moving the pipeline to a link moves the connection. */
class LinkManagerImpl(
    startLink: IOLink,
    connection: Connection,
    private val pipeline: IOLinkPipeline,
) : LinkManager {
  private var observer: ((EndLinkSetup.TargetState) -> Unit)? = null
  private var quit = false

  override fun setLinkSwitchStateObserver(observer: (EndLinkSetup.TargetState) -> Unit) {
    this.observer = observer
  }

  @Synchronized
  override fun switchLink(
      targetLink: IOLink,
      targetState: EndLinkSetup.TargetState,
      rollover: IOInputRollover?,
      flags: Int,
      version: LinkSwitchVersion,
  ): Future<IOLink> {
    val result = CompletableFuture<IOLink>()
    if (quit) {
      result.completeExceptionally(IllegalStateException("Link manager has quit"))
      return result
    }
    try {
      pipeline.detach()
      pipeline.attach(targetLink, rollover)
      observer?.invoke(targetState)
      result.complete(targetLink)
    } catch (e: IllegalStateException) {
      result.completeExceptionally(e)
    }
    return result
  }

  @Synchronized
  override fun quit() {
    quit = true
    observer = null
  }
}
