// Stand-in for a class of the wearable link library (absent here): a buffer repartition that failed.
package com.facebook.wearable.connectivity.iolinks

class RepartitionPositionException(cause: Throwable) : IllegalStateException(cause)
