/*
 * IOException for a peer-closed link; a null type prints "type=null".
 */
package com.facebook.wearable.connectivity.iolinks

import java.io.IOException

class IOLinkClosedRemotely(val type: TransportType? = null) :
    IOException("closed remotely. type=" + type)
