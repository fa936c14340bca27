// Stand-in for the DataX library (native in the original, not served): this side of a service channel on a Connection.
package com.facebook.wearable.datax

import java.io.Closeable

class LocalChannel internal constructor(val serviceId: Int, private val connection: Connection) : Closeable {
  var onReceived: ((TypedBuffer) -> Unit)? = null
  var onError: ((ProtocolException) -> Unit)? = null
  var onClosed: (() -> Unit)? = null

  @Volatile
  var closed: Boolean = false
    private set

  /** Throws ProtocolException when the channel is closed or the connection cannot send. */
  fun send(buffer: TypedBuffer) {
    if (closed) throw ProtocolException(Error.ServiceLost)
    val error = connection.sendFrame(Connection.KIND_DATA, serviceId, buffer.type, buffer.bytes)
    if (error != Error.Ok) throw ProtocolException(error)
  }

  override fun close() {
    if (markClosed()) {
      connection.sendFrame(Connection.KIND_CLOSE, serviceId, 0, ByteArray(0))
      onClosed?.invoke()
    }
  }

  internal fun markClosed(): Boolean {
    if (closed) return false
    closed = true
    connection.forget(this)
    return true
  }
}
