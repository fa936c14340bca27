// Stand-in for the link-setup library (not served): what a finished link setup reports — the state the link takes and the input left over for its next pipeline.
package com.facebook.wearable.connectivity.security.linksetup

import com.facebook.wearable.connectivity.iolinks.IOLinkInputRollover
import com.lorletix.atc.EndLinkSetup

data class SetLinkResult(
    val targetState: EndLinkSetup.TargetState,
    val rollover: IOLinkInputRollover?,
)
