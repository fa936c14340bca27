/*
 * Holds an attached output link's stream, channel, transport type and a transformer that can be
 * reassigned.
 */
package com.facebook.wearable.connectivity.iolinks

import java.io.OutputStream
import java.nio.channels.WritableByteChannel

internal class IOLinkOutputAttachInfo(
    val stream: OutputStream,
    val channel: WritableByteChannel,
    var transformer: LinkTransformer?,
    val transportType: TransportType,
)
