// Stand-in for the DataX library (native in the original, not served): service channels multiplexed over an IOPipeline.
// Each frame is [kind:1][serviceId:4][type:4][length:4][payload]; both ends route a frame to their channel of the same service id.
package com.facebook.wearable.datax

import com.facebook.wearable.connectivity.iolinks.IOPipeline
import java.nio.ByteBuffer
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class Connection(private val pipeline: IOPipeline) {
  private val channels = ConcurrentHashMap<Int, LocalChannel>()
  private val sendLock = Any()

  /** Received bytes that do not yet make a whole frame. */
  val receiveFragment: Queue<ByteBuffer> = ConcurrentLinkedQueue()

  fun openChannel(serviceId: Int): LocalChannel {
    val channel = LocalChannel(serviceId, this)
    channels.put(serviceId, channel)?.markClosed()
    return channel
  }

  fun onReceived(buffer: ByteBuffer): Error = onReceivedWithInterrupt(buffer)

  /** Takes the incoming bytes and hands each whole frame to its channel. */
  fun onReceivedWithInterrupt(buffer: ByteBuffer): Error {
    val pending = receiveFragment.poll()
    val data =
        ByteBuffer.allocate((pending?.remaining() ?: 0) + buffer.remaining()).apply {
          pending?.let { put(it) }
          put(buffer)
          flip()
        }
    while (data.remaining() >= HEADER_SIZE) {
      val start = data.position()
      val kind = data.get()
      val serviceId = data.int
      val type = data.int
      val length = data.int
      if (length < 0) return Error.BadRequest
      if (data.remaining() < length) {
        data.position(start)
        break
      }
      val payload = ByteArray(length).also { data.get(it) }
      dispatch(kind, serviceId, type, payload)
    }
    if (data.hasRemaining()) receiveFragment.add(data.slice())
    return Error.Ok
  }

  /** Drops partial input and closes every channel. */
  fun reset() {
    receiveFragment.clear()
    channels.values.toList().forEach { if (it.markClosed()) it.onClosed?.invoke() }
  }

  private fun dispatch(kind: Byte, serviceId: Int, type: Int, payload: ByteArray) {
    val channel = channels[serviceId] ?: return
    when (kind) {
      KIND_DATA -> channel.onReceived?.invoke(TypedBuffer(type, payload))
      KIND_CLOSE -> if (channel.markClosed()) channel.onClosed?.invoke()
    }
  }

  internal fun forget(channel: LocalChannel) {
    channels.remove(channel.serviceId, channel)
  }

  internal fun sendFrame(kind: Byte, serviceId: Int, type: Int, payload: ByteArray): Error {
    val frame =
        ByteBuffer.allocate(HEADER_SIZE + payload.size)
            .put(kind)
            .putInt(serviceId)
            .putInt(type)
            .putInt(payload.size)
            .put(payload)
    frame.flip()
    synchronized(sendLock) {
      while (frame.hasRemaining()) {
        val error =
            pipeline.sendWith { out ->
              val n = minOf(out.remaining(), frame.remaining())
              out.put(frame.duplicate().also { it.limit(it.position() + n) })
              frame.position(frame.position() + n)
              n
            }
        if (error != Error.Ok) return error
      }
    }
    return Error.Ok
  }

  internal companion object {
    const val KIND_DATA: Byte = 0
    const val KIND_CLOSE: Byte = 1
    const val HEADER_SIZE = 13
  }
}
