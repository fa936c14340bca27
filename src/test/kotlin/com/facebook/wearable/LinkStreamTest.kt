/*
 * Runs two Connection endpoints over a loopback TCP socket pair and checks that a channel carries
 * typed buffers both ways. connect() wraps a socket in a buffered link and attaches that link to
 * an IOLinkPipeline with a duplex scheduler. Every buffer the pipeline receives is handed to the
 * Connection. Both ends open channel 28. A 40,000-byte buffer of type 1000 goes one way and "pong"
 * of type 1001 comes back, each checked for type and bytes.
 */
package com.facebook.wearable

import com.facebook.wearable.connectivity.iolinks.IOLinkPipeline
import com.facebook.wearable.connectivity.iolinks.buildLinkWithBufferedStreams
import com.facebook.wearable.connectivity.wifi.api.WifiType
import com.facebook.wearable.datax.Connection
import com.facebook.wearable.datax.TypedBuffer
import com.facebook.wearable.datax.util.IOScheduler
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class LinkStreamTest {

  private fun connect(socket: Socket): Connection {
    // Both stream buffers are 8192 bytes, smaller than the 40,000-byte payload, so that payload
    // has to cross in several pieces.
    val link = socket.buildLinkWithBufferedStreams(WifiType.LocalWifi, socket.inetAddress.hostAddress!!, 8192, 8192)
    val pipeline = IOLinkPipeline(name = "test", scheduler = IOScheduler.duplex())
    val connection = Connection(pipeline)
    // Without this hook, received bytes would never reach the Connection or its channels.
    pipeline.setOnReceived { connection.onReceived(it.buffer) }
    pipeline.attach(link, null)
    return connection
  }

  @Test
  fun channelCarriesDataBothWaysOverSocketLinks() {
    // Port 0 lets the system choose a free port; the backlog of 1 is enough for the one client.
    ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
      val client = Socket(InetAddress.getLoopbackAddress(), server.localPort)
      val phone = connect(client)
      // The accepted socket is the other end of the client's connection, so phone and glasses form
      // a pair.
      val glasses = connect(server.accept())
      val atGlasses = LinkedBlockingQueue<TypedBuffer>()
      val atPhone = LinkedBlockingQueue<TypedBuffer>()
      val glassesChannel = glasses.openChannel(28).apply { onReceived = { atGlasses.add(it) } }
      val phoneChannel = phone.openChannel(28).apply { onReceived = { atPhone.add(it) } }
      // Byte values run 0 to 255 and then wrap, because toByte keeps the low 8 bits (256 becomes
      // 0), so bytes that were lost or reordered would break the comparison.
      val big = ByteArray(40_000) { it.toByte() }

      phoneChannel.send(TypedBuffer(1000, big))
      // If nothing arrives within 5 seconds, poll returns null and the !! fails the test.
      val request = atGlasses.poll(5, TimeUnit.SECONDS)!!
      glassesChannel.send(TypedBuffer(1001, "pong".toByteArray()))
      val reply = atPhone.poll(5, TimeUnit.SECONDS)!!

      assertEquals(1000, request.type)
      assertEquals(big.toList(), request.bytes.toList())
      assertEquals(1001, reply.type)
      assertEquals("pong", String(reply.bytes))
      // The server socket is closed by use; the client socket has to be closed here.
      client.close()
    }
  }
}
