/*
 * Sends one request on a channel opened for the spec's service, and offers the reply as a
 * callback, a suspending call or a Flow. The callback form sets the receive, error and close
 * handlers, sends the serialized request and returns the channel so the caller can cancel it. The
 * suspending forms wrap that callback in a CompletableDeferred with a timeout. queryRpc streams
 * every matching reply into a channelFlow, and a finished flag tells a normal close from a lost
 * service.
 */
package com.facebook.wearable.datax.typed

import com.facebook.wearable.common.threading.ThreadUtil
import com.facebook.wearable.datax.Connection
import com.facebook.wearable.datax.Error
import com.facebook.wearable.datax.ProtocolException
import com.facebook.wearable.datax.TypedBuffer
import java.io.Closeable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

fun <Request, Response> Connection.rpc(
    spec: RpcSpec<Request, Response>,
    resultHandler: (Result<Response>) -> Unit
): Closeable {
    // Set before each close in the receive and error handlers, so a later onClosed does not also
    // report ServiceLost.
    var finished = false
    val channel = openChannel(spec.serviceId)

    channel.onReceived = { typedBuffer ->
        finished = true
        if (typedBuffer.type == spec.responseTypeId) {
            // A null payload or a deserialize exception becomes a failed Result instead of being
            // thrown out of the channel callback.
            resultHandler(runCatching { spec.deserialize(checkNotNull(typedBuffer.bytes)) })
        } else {
            resultHandler(Result.failure(ProtocolException(Error.BadType)))
        }
        channel.close()
    }
    channel.onError = { reason ->
        finished = true
        resultHandler(Result.failure(reason))
        channel.close()
    }
    // A close without a prior response or error means the service went away.
    channel.onClosed = {
        if (!finished) {
            resultHandler(Result.failure(ProtocolException(Error.ServiceLost)))
        }
    }
    // The handlers are set before sending so that an early reply still reaches them.
    channel.send(TypedBuffer(spec.requestTypeId, spec.serialize(spec.request)))
    return channel
}

suspend fun <Request, Response> Connection.rpc(
    spec: RpcSpec<Request, Response>,
    timeoutMillis: Long = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
): Response {
    val response = CompletableDeferred<Response>()
    // CompletableDeferred keeps only the first completion, so later results are ignored.
    val channel = rpc(spec) { result: Result<Response> ->
        result.onSuccess { response.complete(it) }
        result.onFailure { response.completeExceptionally(it) }
    }
    try {
        // The default timeout converts 10 seconds to 10000 ms.
        return withTimeout(timeoutMillis) {
            response.await()
        }
    } catch (e: TimeoutCancellationException) {
        // Closing on timeout releases the channel before the cancellation is rethrown.
        channel.close()
        throw e
    }
}

suspend fun <Request, Response> Connection.rpc(
    spec: RpcSpec<Request, Response>,
    context: CoroutineDispatcher,
    timeoutMs: Long = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
): Response {
    val response = CompletableDeferred<Response>()
    // The channel is opened, and the request sent, on the given dispatcher.
    return withContext(context) {
        val channel = rpc(spec) { result: Result<Response> ->
            result.onSuccess { response.complete(it) }
            result.onFailure { response.completeExceptionally(it) }
        }
        try {
            withTimeout(timeoutMs) {
                response.await()
            }
        } catch (e: TimeoutCancellationException) {
            channel.close()
            throw e
        }
    }
}

fun <Request, Response> Connection.queryRpc(
    spec: RpcSpec<Request, Response>
) = channelFlow {
    ThreadUtil.assertOnNonUiThread()
    var finished = false
    val channel = openChannel(spec.serviceId)
    channel.onReceived = { typedBuffer ->
        if (typedBuffer.type == spec.responseTypeId) {
            // trySendBlocking blocks the callback thread until the collector has room, and a
            // decode failure ends the flow with that exception.
            runCatching { spec.deserialize(checkNotNull(typedBuffer.bytes)) }
                .onSuccess { trySendBlocking(it) }
                .onFailure { close(it) }
        } else {
            close(ProtocolException(Error.BadType))
        }
    }
    // An Ok error marks the normal end of the stream.
    channel.onError = { reason ->
        finished = true
        if (reason.error == Error.Ok) {
            // Only the channel is closed here, because finished is set and onClosed then ends the
            // flow normally.
            channel.close()
        } else {
            close(reason)
        }
    }
    channel.onClosed = {
        if (!finished) {
            close(ProtocolException(Error.ServiceLost))
        } else {
            close()
        }
    }
    channel.send(TypedBuffer(spec.requestTypeId, spec.serialize(spec.request)))
    // Keeps the producer running until the flow is closed or collection is cancelled, then closes
    // the channel.
    awaitClose { channel.close() }
}
