// Stand-in for the smart glasses (a device that can't be had): an emulated device on a local TCP port, reached by the SDK's own wired-port path, serving the DataX services the app uses.
package glasses

import android.content.Context
import android.content.Intent
import com.facebook.wearable.airshield.security.PrivateKey
import com.facebook.wearable.connectivity.iolinks.IOLinkPipeline
import com.facebook.wearable.connectivity.iolinks.buildLinkWithBufferedStreams
import com.facebook.wearable.connectivity.wifi.api.WifiType
import com.facebook.wearable.datax.Connection
import com.facebook.wearable.datax.LocalChannel
import com.facebook.wearable.datax.TypedBuffer
import com.facebook.wearable.datax.util.IOScheduler
import com.facebook.wearable.manifest.ManifestDevice
import com.meta.smartglasses.partnerecosystem.AIAction
import com.meta.smartglasses.partnerecosystem.AIActionResponse
import com.meta.smartglasses.partnerecosystem.AIActionsInitResponse
import java.io.Closeable
import java.net.ServerSocket
import java.net.Socket
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue

/**
 * One pair of glasses. Its manifest entry carries a UUID as BLE address, which the SDK takes for an
 * emulated device and reaches over the port that [announce] broadcasts. On the AI actions service it
 * answers the app's init request and sends voice actions; the app's answers land in [responses].
 */
class GlassesStandIn(private val context: Context) : Closeable {
  private val server = ServerSocket(0)
  private val bleAddress = UUID.randomUUID().toString()
  private val publicKey = PrivateKey.generate().recoverPublicKey()
  private val sockets = CopyOnWriteArrayList<Socket>()
  @Volatile private var aiActions: LocalChannel? = null
  /** Whether the app has opened the AI actions service (it does so through its main thread). */
  @Volatile var aiActionsOpen = false
    private set
  val responses = LinkedBlockingQueue<AIActionResponse>()

  init {
    // Each link that a phone opens is served, as glasses take a phone's link again after one drops.
    Thread({ runCatching { while (true) serve(server.accept()) } }, "glasses-stand-in").apply { isDaemon = true }.start()
  }

  /** The entry that the companion app writes into the app's manifest for these glasses. */
  fun manifestDevice() = ManifestDevice(publicKey, bleAddress, "", ByteArray(0))

  /** Broadcasts the port as the emulator does; device code 3 is the glasses' type. */
  fun announce() {
    context.sendBroadcast(
        Intent("com.meta.wearable.acdc.sdk.port_changed_action")
            .putExtra("port", server.localPort)
            .putExtra("device-type", 3))
  }

  private fun serve(accepted: Socket) {
    sockets += accepted
    val pipeline = IOLinkPipeline("glasses", IOScheduler.duplex())
    val connection = Connection(pipeline)
    pipeline.setOnReceived { connection.onReceived(it.buffer) }
    connection.openChannel(PARTNER_ECOSYSTEM).apply {
      val channel = this
      onReceived = { buffer ->
        when (buffer.type) {
          TYPE_INIT_REQUEST -> {
            val answer = AIActionsInitResponse.newBuilder().setInitResult(AIActionsInitResponse.InitResult.SUCCESS).build()
            send(TypedBuffer(TYPE_INIT_RESPONSE, answer.toByteArray()))
            // Voice actions go over the link whose app opened the service.
            aiActions = channel
            aiActionsOpen = true
          }
          TYPE_RESPONSE -> responses.add(AIActionResponse.parseFrom(buffer.bytes))
        }
      }
    }
    // The app manager's subscription messages are taken and not answered.
    connection.openChannel(APP_MANAGER)
    pipeline.attach(accepted.buildLinkWithBufferedStreams(WifiType.LocalWifi, accepted.inetAddress.hostAddress!!, 8192, 8192), null)
  }

  /** Sends a voice action over the service that the app has opened; returns its request id. */
  fun sendVoiceAction(action: String, clientData: String? = null): String {
    check(aiActionsOpen) { "the app never opened the AI actions service" }
    val requestId = UUID.randomUUID().toString()
    val message = AIAction.newBuilder().setRequestId(requestId).setAction(action)
    clientData?.let { message.setClientData(it) }
    aiActions!!.send(TypedBuffer(TYPE_ACTION, message.build().toByteArray()))
    return requestId
  }

  /** Drops the phone's links, as glasses do when they restart; the next link that a phone opens is served. */
  fun dropLinks() {
    aiActionsOpen = false
    sockets.forEach { runCatching { it.close() } }
    sockets.clear()
  }

  override fun close() {
    sockets.forEach { runCatching { it.close() } }
    server.close()
  }

  private companion object {
    const val PARTNER_ECOSYSTEM = 9012
    const val APP_MANAGER = 28
    const val TYPE_INIT_REQUEST = 1
    const val TYPE_INIT_RESPONSE = 2
    const val TYPE_ACTION = 4
    const val TYPE_RESPONSE = 5
  }
}
