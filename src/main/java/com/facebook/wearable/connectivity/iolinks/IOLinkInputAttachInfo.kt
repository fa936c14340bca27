/*
 * Holds an attached input link's optional rollover, stream, channel, transport type and a
 * transformer that can be reassigned.
 */
package com.facebook.wearable.connectivity.iolinks

import java.io.InputStream
import java.nio.channels.ReadableByteChannel

internal class IOLinkInputAttachInfo(
    val rollover: IOLinkInputRollover?,
    val stream: InputStream,
    val channel: ReadableByteChannel,
    var transformer: LinkTransformer?,
    val transportType: TransportType,
)
