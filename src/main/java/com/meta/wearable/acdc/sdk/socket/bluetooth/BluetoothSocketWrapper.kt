/*
 * Manages one Bluetooth socket at a time for a session. connect() asks the factory for a fresh
 * socket on each attempt and closes the previous one first, so repeated attempts do not leak
 * sockets. A coroutine timer closes the socket if the blocking connect takes too long. Once
 * close() sets the disposed flag, connect() fails at once. buildLink() and write() use whichever
 * socket the latest attempt stored, so they belong after a successful connect().
 */
package com.meta.wearable.acdc.sdk.socket.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothSocket

import com.facebook.wearable.connectivity.iolinks.IOLink
import com.facebook.wearable.connectivity.iolinks.buildLinkWithBufferedStreams
import com.facebook.wearable.connectivity.security.linksetup.closeSafely
import com.meta.common.monad.railway.Result
import com.meta.common.monad.railway.thenSuspending
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.api.ACDCResultCode
import com.meta.wearable.acdc.sdk.api.LinkState
import com.meta.wearable.acdc.sdk.log.ACDCLog
import com.meta.wearable.acdc.sdk.socket.GenericSocket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps the bluetoothSocket in order to ensure that only a single socket is modified at a time. It
 * also ensures that looping a connection will not result in leaking a socket.
 */
internal class BluetoothSocketWrapper(
  private val coroutineScope: CoroutineScope,
  private val bluetoothSocketFactory: (util: UUID) -> Result<BluetoothSocket, ACDCReason>,
  val session: UUID,
  private val targetLinkState: LinkState,
  private val gatt: BluetoothGatt? = null,
) : GenericSocket {
  /**
   * Replaced on every attempt, including failed ones, so after a failure it holds that attempt's
   * unconnected socket.
   */
  private var currentBluetoothSocket: BluetoothSocket? = null
  private val disposed = AtomicBoolean()

  override fun buildLink(inputBufferSize: Int, outputBufferSize: Int): IOLink {
    return (currentBluetoothSocket?.buildLinkWithBufferedStreams(inputBufferSize, outputBufferSize)
      ?: throw IllegalStateException("bluetooth socket not available!"))
  }

  override fun close() {
    // Set before closing, so any later connect() returns BLUETOOTH_SOCKET_ALREADY_CLOSED instead
    // of building a new socket.
    disposed.set(true)
    currentBluetoothSocket?.closeSafely()
    gatt?.close()
  }

  override suspend fun connect(): Result<Unit, ACDCReason> {
    if (disposed.get()) {
      return Result.failure(
        ACDCReason(
          ACDCResultCode.BLUETOOTH_SOCKET_ALREADY_CLOSED,
          """
                The $targetLinkState socket failed because it has been closed before a connection
                attempt. From this point, bluetoothSocket.connect() will not work. This error
                likely indicates that a bluetooth socket is being held for longer than its
                intended lifecycle.
                """
            .trimIndent(),
        )
      )
    }

    // One initial attempt plus MAX_RETRIES (2) gives at most three attempts. The first success
    // returns early, and the third result is returned whatever it is.
    var result = connectAttempt()
    repeat(MAX_RETRIES) {
      if (result.isSuccess()) {
        return result
      }
      result = connectAttempt()
    }
    return result
  }

  override fun write(bytes: ByteArray) {
    // With no socket stored, the safe calls make this a silent no-op rather than an error.
    currentBluetoothSocket?.outputStream?.write(bytes)
  }

  private suspend fun connectAttempt(): Result<Unit, ACDCReason> {
    // Closes the socket left by a previous attempt before the factory supplies a new one.
    currentBluetoothSocket?.closeSafely()

    return bluetoothSocketFactory(session).thenSuspending { socket: BluetoothSocket ->
      currentBluetoothSocket = socket
      // create a timeout timer
      val timeoutJob =
        coroutineScope.launch {
          // After 4000 ms, closing the socket is the only way to make the blocking
          // socket.connect() below return.
          delay(SOCKET_CONNECT_TIMEOUT_MS)
          ACDCLog.d(
            TAG,
            "[session=$session] Closing socket after $SOCKET_CONNECT_TIMEOUT_MS to time out the" +
              " connect() call",
          )
          socket.close()
        }
      try {
        // the synchronous call that will block until a connection is established
        socket.connect()
        // Stops the timer once connect() returns, so it cannot close a socket that has just
        // connected. cancelAndJoin waits until the timer has actually stopped.
        timeoutJob.cancelAndJoin()

        // A connect() that returns because the timer closed the socket leaves it unconnected, and
        // this check reports that case as a timeout.
        if (socket.isConnected) {
          Result.success(Unit)
        } else {
          ACDCLog.e(
            TAG,
            "[session=$session] Connection timed out after" + " $SOCKET_CONNECT_TIMEOUT_MS milliseconds",
          )
          Result.failure(
            ACDCReason(
              ACDCResultCode.BLUETOOTH_SOCKET_FAILED_TO_CONNECT_DUE_TO_TIMEOUT,
              "The $targetLinkState socket initial connection timed out after " +
                "$SOCKET_CONNECT_TIMEOUT_MS milliseconds.",
            )
          )
        }
      } catch (e: IOException) {
        ACDCLog.e(TAG, "[session=$session] Initial connection failed", e)
        Result.failure(
          ACDCReason(
            ACDCResultCode.BLUETOOTH_SOCKET_FAILED_TO_CONNECT,
            """
                The $targetLinkState socket failed due to an IOException upon initial connection.
                This is usually normal. This means the connection is not available to the device
                such as being too far away, offline, or this $targetLinkState is not running on the
                device: ${e.message}"))
                """
              .trimIndent(),
          )
        )
      } finally {
        // Also cancels the timer when connect() throws or the coroutine is cancelled, so it never
        // outlives its attempt. Repeating it after the success path has no further effect.
        timeoutJob.cancelAndJoin()
      }
    }
  }

  companion object {
    private const val TAG = "BluetoothSocketWrapper"
    /**
     * Two retries means three attempts, so in the worst case the timeouts add up to about 12
     * seconds.
     */
    private const val MAX_RETRIES = 2

    // The socket is closed when connect() takes longer than this, so that the attempt ends and can
    // be retried with a new socket.
    private const val SOCKET_CONNECT_TIMEOUT_MS = 4000L
  }
}
