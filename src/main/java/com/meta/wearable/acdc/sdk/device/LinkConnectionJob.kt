/*
 * Drives one secure connection attempt for a linked device over a single target link type.
 * Constructing the job immediately launches a coroutine that collects a combined flow of
 * connection events and active link leases, which are handled by a collector bound to this job. An
 * attempt connects a socket, builds an IO link and attaches it to a private preamble pipeline. It
 * then runs link setup encryption followed by authentication over the preamble connection,
 * suspending until one callback resumes with a result. The mutex, the main link state, the main
 * pipeline and the link setup result flow are shared with the caller, and the failure path clears
 * them.
 */
package com.meta.wearable.acdc.sdk.device

import android.os.Looper
import com.facebook.wearable.connectivity.iolinks.IOLink
import com.facebook.wearable.connectivity.iolinks.IOLinkInputDetachInfo
import com.facebook.wearable.connectivity.iolinks.IOLinkInputRollover
import com.facebook.wearable.connectivity.iolinks.IOLinkPipeline
import com.facebook.wearable.connectivity.security.linksetup.Challenges
import com.facebook.wearable.connectivity.security.linksetup.InterruptErrors
import com.facebook.wearable.connectivity.security.linksetup.LinkSetup
import com.facebook.wearable.connectivity.security.linksetup.LinkSetupConfig
import com.facebook.wearable.datax.Connection
import com.facebook.wearable.datax.Error
import com.facebook.wearable.datax.util.IOScheduler
import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.sdk.analytics.api.ACDCEventLogger
import com.meta.wearable.acdc.sdk.analytics.api.ACDCLinkConnectionEvent
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.api.ACDCResultCode
import com.meta.wearable.acdc.sdk.api.ACDCSecureRegistrar
import com.meta.wearable.acdc.sdk.api.LinkState
import com.meta.wearable.acdc.sdk.api.LinkedDeviceMetadata
import com.meta.wearable.acdc.sdk.api.Subscription
import com.meta.wearable.acdc.sdk.api.internal.ILinkSetupFactory
import com.meta.wearable.acdc.sdk.auth.ConstellationAuthentication
import com.meta.wearable.acdc.sdk.log.ACDCLog
import com.meta.wearable.acdc.sdk.log.linkstate.AuxiliaryLinkState
import com.meta.wearable.acdc.sdk.log.linkstate.LinkStateLogger
import com.meta.wearable.acdc.sdk.socket.GenericSocket
import com.meta.wearable.acdc.sdk.socketfactory.GenericSocketFactory
import com.meta.wearable.acdc.sdk.store.ACDCStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds per-attempt state (link setup, auth, preamble pipeline and connection) alongside shared
 * state passed in by the owner; disposing it cancels the collecting coroutine.
 */
internal class LinkConnectionJob(
    tagPrefix: String,
    internal val deviceMetadata: LinkedDeviceMetadata,
    internal val targetLinkState: LinkState,
    internal val logTargetLinkState: Int,
    connectionEventFlow: SharedFlow<ACDCConnectionEvent>,
    activeLinkLeaseFlow: StateFlow<ActiveLinkLease?>,
    coroutineScope: CoroutineScope,
    private val store: ACDCStore,
    private val linkSetupFactory: ILinkSetupFactory,
    private val registrar: ACDCSecureRegistrar,
    internal val connectionMutex: Mutex,
    internal val mainLink: AtomicReference<LinkState>,
    internal val mainPipeline: IOLinkPipeline,
    internal val mainConnectionFailureCallback: AtomicReference<((ACDCReason) -> Unit)?>,
    internal val linkSetupResultFlow: MutableStateFlow<LinkSetupResult?>,
    internal val onLinkStateChanged:
        (LinkStateWithReason) -> LinkStateWithReason,
    internal val socketFactory: GenericSocketFactory,
    private val sendInitialPreambleMessage: ((GenericSocket) -> Unit)?,
    private val combineDelegate:
        suspend (
            CoroutineScope,
            SharedFlow<ACDCConnectionEvent>,
            StateFlow<ActiveLinkLease?>,
        ) -> Flow<LinkStateEvent>,
    internal val linkStateLogger: LinkStateLogger,
    internal val eventLogger: ACDCEventLogger,
) : Subscription {
  private companion object {
    /**
     * 10 seconds, which is 10,000 ms; it is passed as both arguments of LinkSetupConfig.
     */
    private val LINK_SETUP_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10)
    /**
     * 8 * 1024 = 8192 bytes, used for both buffer sizes given to buildLink.
     */
    private const val LINK_BUFFER_SIZE = 8 * 1024
  }

  /**
   * Assigned in performAirshield and set back to null on preamble failure, so it is null outside
   * an attempt.
   */
  internal var linkSetup: LinkSetup? = null
  /**
   * Combines the caller's prefix with the target link state, so logs from jobs for different link
   * types can be told apart.
   */
  internal val TAG: String = "$tagPrefix: $targetLinkState"
  private val disposed = AtomicBoolean(false)
  /**
   * No-op until the owner replaces it; called with the reason returned by onLinkStateChanged, not
   * the original reason.
   */
  internal var onPreambleConnectionFailure: (ACDCReason) -> Unit = {}
  internal var auth: ConstellationAuthentication? = null
  /**
   * Every preamble link for this job is attached to this one pipeline, which runs on a duplex IO
   * scheduler.
   */
  internal val preamblePipeline =
      IOLinkPipeline(
          name = "$TAG: Pipeline",
          scheduler = IOScheduler.duplex(),
      )
  /**
   * The pipeline's receive and failure handlers are registered after the Connection is built,
   * because they need both this job and the connection.
   */
  internal val preambleConnection =
      Connection(preamblePipelineSource(preamblePipeline)).also {
        preamblePipeline.setOnReceived(onReceivedHandler(this))
        preamblePipeline.setOnInputFailure(onInputFailureHandler(this))
        preamblePipeline.setOnOutputFailure(onOutputFailureHandler(this))
      }
  /**
   * Launched during construction, so collection starts as soon as the object exists and runs until
   * the flow completes or dispose cancels it.
   */
  private val connectionCoroutineJob: Job =
      coroutineScope.launch {
        ACDCLog.d(TAG, "Starting connection job")
        combineDelegate(this, connectionEventFlow, activeLinkLeaseFlow).collect(LinkConnectionCollector(this@LinkConnectionJob))
        ACDCLog.d(TAG, "Connection job finished")
      }

  /**
   * Wraps the IOException message into an IO_LINK_CLOSED_DUE_TO_IO_EXCEPTION reason and delegates
   * to the reason-based overload.
   */
  private fun handlePreambleConnectionFailure(e: IOException) {
    ACDCLog.e(TAG, "Preamble Connection failure, closing...", e)
    handlePreambleConnectionFailure(
        ACDCReason(
            ACDCResultCode.IO_LINK_CLOSED_DUE_TO_IO_EXCEPTION,
            "The socket failed due to an IOException during preamble. This is normal, it means the bluetooth connection was severed. ${e.message}",
        )
    )
  }

  /**
   * Tears down the preamble pipeline, connection, link setup and auth before reporting
   * DISCONNECTED. The socket is closed and the mutex released only after state is reported, and
   * the shared result is cleared last.
   */
  private fun handlePreambleConnectionFailure(reason: ACDCReason) {
    preamblePipeline.detach()
    preambleConnection.reset()
    linkSetup?.detach()
    linkSetup = null
    auth?.detach()
    auth = null
    // onLinkStateChanged may return a different reason; the returned one goes to the callback,
    // while the logger below gets the original.
    val stateReason =
        onLinkStateChanged(
            LinkStateWithReason(
                LinkState.DISCONNECTED,
                reason,
            )
        )
        .reason
    onPreambleConnectionFailure.invoke(stateReason)
    linkStateLogger.logAuxiliaryLinkState(targetLinkState, AuxiliaryLinkState.DISCONNECTED, reason)
    // Closes whatever socket the current shared link setup result holds; if there is no result,
    // nothing is closed.
    linkSetupResultFlow.value?.socket?.close()
    connectionMutex.unlockSafely()
    linkSetupResultFlow.value = null
  }

  internal suspend fun connectToSocket(
      uuid: UUID,
      socket: GenericSocket,
  ): Result<GenericSocket, ACDCReason> {
    ACDCLog.i(TAG, "[session=$uuid] Connecting to socket...")
    // The socket's connect result is mapped through success and failure helpers that both receive
    // the socket.
    return socket.connect().fold(connectToSocketSuccess(socket), connectToSocketFailure(socket))
  }

  /**
   * Builds a link from the socket and attaches it to the preamble pipeline with input and output
   * deactivated. Traffic only starts once performAirshield activates them. Only
   * IllegalStateException is caught; the socket is then closed and an attach failure reason is
   * returned.
   */
  internal fun createPreambleLink(
      uuid: UUID,
      socket: GenericSocket,
  ): Result<Pair<IOLink, GenericSocket>, ACDCReason> {
    ACDCLog.i(TAG, "[session=$uuid] Creating preamble link...")
    return try {
      val link: IOLink = socket.buildLink(LINK_BUFFER_SIZE, LINK_BUFFER_SIZE)
      preamblePipeline.deactivateInput()
      preamblePipeline.deactivateOutput()
      preamblePipeline.attach(link, null)
      val result = link to socket
      Result.success(result)
    } catch (err: IllegalStateException) {
      ACDCLog.e(
          TAG,
          "[session=$uuid] Failed to attach $targetLinkState link to preamble pipeline",
      )
      socket.close()
      Result.failure(
          ACDCReason(
              ACDCResultCode.IO_LINK_FAILED_TO_ATTACH_TO_PREAMBLE_PIPELINE,
              "Failed to attach $targetLinkState link to preamble pipeline",
          )
      )
    }
  }

  internal fun handleAirshieldFailure(
      continuation: Continuation<Result<LinkSetupResult, ACDCReason>>,
      socket: GenericSocket,
      reason: ACDCReason,
  ) {
    // Resets the main link only if it still equals this job's target, so a main state owned by
    // another link type is not overwritten.
    mainLink.compareAndSet(targetLinkState, LinkState.DISCONNECTED)
    preamblePipeline.deactivateInput()
    preamblePipeline.deactivateOutput()
    socket.close()
    // A suspendCoroutine continuation may be resumed only once, so callers guard this with the
    // shared flag.
    continuation.resume(Result.failure(reason))
  }

  /**
   * Feeds incoming bytes to the preamble connection and acts on the interrupt it returns. Any
   * interrupt other than the two below is ignored.
   */
  internal fun handlePreambleConnectionOnReceived(context: IOLinkPipeline.ReceiveContext) {
    val interrupt: Error = preambleConnection.onReceivedWithInterrupt(context.buffer)
    // On abandoned, preamble input is detached; if no link setup exists, the method returns after
    // detaching.
    if (interrupt == InterruptErrors.abandoned) {
      val info: IOLinkInputDetachInfo? = context.detachInput()
      val linkSetup = linkSetup ?: return
      // Hand the fragments still pending on the preamble input over to the link setup
      val receivedWithInterruptQueue =
          info?.rollover?.queued ?: ArrayDeque()
      // The fragment polled from the connection goes first, and rollover received fragments are
      // appended after it, keeping their arrival order.
      val inConnectionReceiveFragmentQueue = ArrayDeque(listOf(preambleConnection.receiveFragment.poll()))
      info?.rollover?.received?.let(inConnectionReceiveFragmentQueue::addAll)
      linkSetup.setRollover(
          IOLinkInputRollover(receivedWithInterruptQueue, inConnectionReceiveFragmentQueue)
      )
    } else if (interrupt == InterruptErrors.fragmentRejectedTryAgain) {
      // A rejected fragment is polled back from the connection and re-enqueued into the receive
      // context so it is retried.
      context.enqueue(preambleConnection.receiveFragment.poll())
    }
  }

  /**
   * Suspends until one of the link setup or auth callbacks resumes the continuation with a
   * LinkSetupResult or a failure reason.
   */
  internal suspend fun performAirshield(
      uuid: UUID,
      link: IOLink,
      socket: GenericSocket,
  ): Result<LinkSetupResult, ACDCReason> {
    ACDCLog.i(TAG, "[session=$uuid] Performing airshield...")
    // Auth runs over the same preamble connection that link setup encrypts, and is started from
    // encryptedCb below.
    auth = ConstellationAuthentication(uuid, preambleConnection, store, registrar)
    // A shared once-flag: errCb and detachCb resume only if they are the first to flip it from
    // false to true. The same flag is also handed to the auth and link setup callbacks.
    val ab = AtomicBoolean(false)
    return suspendCoroutine<Result<LinkSetupResult, ACDCReason>> { continuation ->
      eventLogger.logEncryptionStart(
          ACDCLinkConnectionEvent(
              sessionUuid = uuid,
              timeMillis = System.currentTimeMillis(),
              deviceUuid = deviceMetadata.deviceUUID,
              deviceType = deviceMetadata.deviceType,
              linkType = logTargetLinkState,
              resultCode = null,
              resultMessage = null,
          )
      )
      val config =
          LinkSetupConfig(LINK_SETUP_TIMEOUT_MS, LINK_SETUP_TIMEOUT_MS)
      // The main looper is passed to link setup as sHandler.
      val mainLooper = Looper.getMainLooper()
      linkSetup =
          linkSetupFactory.build(
              config = config,
              monitor = preambleConnection,
              linkPipeline = preamblePipeline,
              encryptedCb = { challenges: Challenges ->
                eventLogger.logEncryptionSuccess(
                    ACDCLinkConnectionEvent(
                        sessionUuid = uuid,
                        timeMillis = System.currentTimeMillis(),
                        deviceUuid = deviceMetadata.deviceUUID,
                        deviceType = deviceMetadata.deviceType,
                        linkType = logTargetLinkState,
                        resultCode = null,
                        resultMessage = null,
                    )
                )
                ACDCLog.d(
                    TAG,
                    "[session=$uuid] Link is encrypted, awaiting authentication with challenges $challenges",
                )
                eventLogger.logAuthStart(
                    ACDCLinkConnectionEvent(
                        sessionUuid = uuid,
                        timeMillis = System.currentTimeMillis(),
                        deviceUuid = deviceMetadata.deviceUUID,
                        deviceType = deviceMetadata.deviceType,
                        linkType = logTargetLinkState,
                        resultCode = null,
                        resultMessage = null,
                    )
                )
                val authentication = auth
                authentication?.startAuthentication(
                    challenges,
                    performAirshieldAuthCallback(this, uuid, ab, continuation, socket),
                )
              },
              cb =
                  performAirshieldLinkSetup(
                      ab,
                      this,
                      uuid,
                      link,
                      continuation,
                      socket,
                  ),
              errCb = { err: Throwable ->
                ACDCLog.e(TAG, "[session=$uuid] Link setup failed", err)
                val reason =
                    ACDCReason(
                        ACDCResultCode.LINK_SETUP_FAILED,
                        "Airshield link setup failed to encrypt: ${err.message}",
                    )
                eventLogger.logEncryptionFailure(
                    ACDCLinkConnectionEvent(
                        sessionUuid = uuid,
                        timeMillis = System.currentTimeMillis(),
                        deviceUuid = deviceMetadata.deviceUUID,
                        deviceType = deviceMetadata.deviceType,
                        linkType = logTargetLinkState,
                        resultCode = reason.resultCode.value,
                        resultMessage = reason.resultMessage,
                    )
                )
                if (ab.compareAndSet(false, true)) {
                  // Only the first of the guarded callbacks resumes; later ones log the failure
                  // but skip the resume.
                  handleAirshieldFailure(continuation, socket, reason)
                }
              },
              hupCb = { preamblePipeline.detachOutput() },
              detachCb = {
                ACDCLog.i(
                    TAG,
                    "[session=$uuid] Link setup detached, likely because the socket was abruptly closed",
                )
                val reason =
                    ACDCReason(
                        ACDCResultCode.LINK_SETUP_DETACHED,
                        "Airshield link setup was detached, meaning the DataX service was unregistered, likely because the socket was abruptly closed",
                    )
                if (ab.compareAndSet(false, true)) {
                  // Same guard as in errCb: a detach after another callback has already resumed is
                  // ignored.
                  handleAirshieldFailure(continuation, socket, reason)
                }
              },
              useTapToPairEncryption = true,
              sHandler = mainLooper,
          )

      // Output is activated first so the optional preamble message and the encryption start can be
      // sent. Input is activated last, after linkSetup is assigned, so the receive handler finds a
      // link setup for rollover.
      preamblePipeline.activateOutput()
      sendInitialPreambleMessage?.invoke(socket)
      linkSetup?.encrypt()
      preamblePipeline.activateInput()
    }
  }

  /**
   * The first call flips disposed, cancels the collecting coroutine and returns true. Later calls
   * do nothing and return false.
   */
  override fun dispose(): Boolean {
    val alreadyDisposed: Boolean = disposed.compareAndSet(false, true)
    if (alreadyDisposed) connectionCoroutineJob.cancel()
    return alreadyDisposed
  }
}
