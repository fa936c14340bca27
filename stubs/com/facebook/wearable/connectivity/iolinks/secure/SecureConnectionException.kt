// Stand-in for a class of the wearable link library (absent here): a link transformer that could not secure a buffer.
package com.facebook.wearable.connectivity.iolinks.secure

class SecureConnectionException(message: String?, cause: Throwable? = null) : Exception(message, cause)
