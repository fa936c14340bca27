// Stand-in for the link-manager library (not served): moves a connection's traffic from one link to another.
package com.facebook.wearable.connectivity.linkmanager.api

import com.facebook.wearable.connectivity.iolinks.IOInputRollover
import com.facebook.wearable.connectivity.iolinks.IOLink
import com.lorletix.atc.EndLinkSetup
import java.util.concurrent.Future

interface LinkManager {
  /** The observer hears the state each switched-to link takes. */
  fun setLinkSwitchStateObserver(observer: (EndLinkSetup.TargetState) -> Unit)

  /** Completes with the link now carrying the connection; fails when the switch can't be made. */
  fun switchLink(
      targetLink: IOLink,
      targetState: EndLinkSetup.TargetState,
      rollover: IOInputRollover?,
      flags: Int,
      version: LinkSwitchVersion,
  ): Future<IOLink>

  fun quit()
}
