// Stand-in for a class of the wearable link library (absent here): moves bytes between an IOLink's streams and a
// receiver, reading on the scheduler's read thread and writing in place; input and output attach and activate apart.
package com.facebook.wearable.connectivity.iolinks

import com.facebook.wearable.datax.Error
import com.facebook.wearable.datax.util.IOScheduler
import com.facebook.wearable.datax.util.writeAll
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels

class IOLinkPipeline(val name: String, private val scheduler: IOScheduler) : IOPipeline {

  /** One received buffer; the receiver may put a fragment back or take the input away. */
  class ReceiveContext internal constructor(val buffer: ByteBuffer, private val pipeline: IOLinkPipeline) {
    fun enqueue(fragment: ByteBuffer?) {
      fragment?.let { synchronized(pipeline.lock) { pipeline.queued.addLast(it) } }
    }

    fun detachInput(): IOLinkInputDetachInfo? = pipeline.detachInput()
  }

  private val lock = Any()
  private val queued = ArrayDeque<ByteBuffer>()
  private var input: IOLinkInputAttachInfo? = null
  private var output: IOLinkOutputAttachInfo? = null
  private var inputActive = true
  private var outputActive = true
  private var reading = false
  private val heldOutput = ArrayList<ByteBuffer>()
  private var onReceived: ((ReceiveContext) -> Unit)? = null
  private var onInputFailure: ((IOException) -> Unit)? = null
  private var onOutputFailure: ((IOException) -> Unit)? = null

  override var onWriteDelegate: ((ByteBuffer) -> Unit)? = null

  fun setOnReceived(callback: (ReceiveContext) -> Unit) {
    onReceived = callback
  }

  fun setOnInputFailure(callback: (IOException) -> Unit) {
    onInputFailure = callback
  }

  fun setOnOutputFailure(callback: (IOException) -> Unit) {
    onOutputFailure = callback
  }

  fun attach(link: IOLink, rollover: IOInputRollover?) {
    attachOutput(link)
    attachInput(link, rollover)
  }

  fun detach(): IOLinkDetachInfo = IOLinkDetachInfo(detachInput(), detachOutput())

  override fun attachInput(link: IOLink, rollover: IOInputRollover?) {
    synchronized(lock) {
      check(input == null) { "$name: input already attached" }
      val stream = link.inputStream
      input =
          IOLinkInputAttachInfo(
              rollover as? IOLinkInputRollover, stream, Channels.newChannel(stream), link.inputTransformer, link.type)
      rollover?.let {
        queued.addAll(it.received)
        queued.addAll(it.queued)
      }
      startReading()
    }
  }

  override fun detachInput(): IOLinkInputDetachInfo? =
      synchronized(lock) {
        input ?: return null
        input = null
        val pending = ArrayDeque(queued)
        queued.clear()
        IOLinkInputDetachInfo(IOLinkInputRollover(pending, ArrayDeque()))
      }

  override fun attachOutput(link: IOLink) {
    synchronized(lock) {
      check(output == null) { "$name: output already attached" }
      val stream = link.outputStream
      output = IOLinkOutputAttachInfo(stream, Channels.newChannel(stream), link.outputTransformer, link.type)
      if (outputActive) flushHeld()
    }
  }

  override fun detachOutput(): IOLinkOutputDetachInfo? =
      synchronized(lock) {
        val out = output ?: return null
        output = null
        IOLinkOutputDetachInfo(out.stream)
      }

  override fun activateInput(): Boolean =
      synchronized(lock) {
        if (inputActive) return false
        inputActive = true
        startReading()
        true
      }

  override fun activateOutput(): Boolean =
      synchronized(lock) {
        if (outputActive) return false
        outputActive = true
        flushHeld()
        true
      }

  override fun deactivateInput(): Boolean = synchronized(lock) { inputActive.also { inputActive = false } }

  override fun deactivateOutput(): Boolean = synchronized(lock) { outputActive.also { outputActive = false } }

  override fun sendWith(dataCallback: (ByteBuffer) -> Int): Error {
    val buffer = ioLinkBuffer(OUTPUT_CAPACITY, IOLinkBufferMode.OUTPUT)
    val written = dataCallback(buffer)
    buffer.flip()
    if (written <= 0) return Error.Ok
    synchronized(lock) {
      onWriteDelegate?.let {
        it(buffer)
        return Error.Ok
      }
      if (!outputActive || output == null) {
        heldOutput.add(buffer)
        return Error.Ok
      }
      return write(buffer)
    }
  }

  private fun flushHeld() {
    val held = heldOutput.toList()
    heldOutput.clear()
    held.forEach { write(it) }
  }

  private fun write(buffer: ByteBuffer): Error {
    val out = output ?: return Error.NotConnected
    return try {
      out.channel.writeAll(out.transformer?.transform(buffer) ?: buffer)
      out.stream.flush()
      Error.Ok
    } catch (e: IOException) {
      onOutputFailure?.invoke(e)
      Error.ServiceLost
    }
  }

  private fun startReading() {
    val attached = input ?: return
    if (!inputActive || reading) return
    reading = true
    scheduler.scheduleRead { readLoop(attached) }
  }

  /** Delivers queued fragments, then what the link's stream gives, while this input stays attached and active. */
  private fun readLoop(attached: IOLinkInputAttachInfo) {
    val buffer = ioLinkBuffer(INPUT_CAPACITY, IOLinkBufferMode.INPUT)
    try {
      while (true) {
        val fragment: ByteBuffer =
            synchronized(lock) {
              if (input !== attached || !inputActive) {
                reading = false
                return
              }
              queued.removeFirstOrNull()
            }
                ?: run {
                  buffer.repartition()
                  val n = buffer.putWith { attached.channel.read(this) }
                  if (n < 0) throw IOLinkClosedRemotely(attached.transportType)
                  val data = ByteBuffer.allocate(buffer.remaining()).put(buffer).also { it.flip() }
                  attached.transformer?.transform(data) ?: data
                }
        onReceived?.invoke(ReceiveContext(fragment, this))
      }
    } catch (e: IOException) {
      synchronized(lock) { reading = false }
      if (input === attached) onInputFailure?.invoke(e)
    }
  }

  private companion object {
    const val INPUT_CAPACITY = 16 * 1024
    const val OUTPUT_CAPACITY = 16 * 1024
  }
}
