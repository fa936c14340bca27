// Stand-in for a class of the wearable link library (absent here): an I/O failure on a link.
package com.facebook.wearable.connectivity.iolinks

import java.io.IOException

open class IOLinkException(message: String?, cause: Throwable? = null) : IOException(message, cause)
