/*
 * Exposes a TorchRequestHandler's torch state as a g_2<Boolean>. It emits the current isTorchOn
 * value first and then each successful result delivered through the handler's completion callback.
 */
package app.session

import accessibility2.TorchWrapper
import com.dradario.libs.mobilecall.datamessaging.torch.TorchRequestHandler
import jm.g_2

fun TorchWrapper<TorchRequestHandler>.torchObservable(): g_2<Boolean> =
    g_2.z { emitter ->
        emitter.d { clearTorchListener() }
        // Only successes are forwarded; a failed result sends nothing.
        value.completion = { result ->
            result.onSuccess { isOn -> emitter.a(isOn) }
        }
        // Emit the current state right away, later changes come through the listener
        emitter.a(value.isTorchOn)
    }

private fun TorchWrapper<TorchRequestHandler>.clearTorchListener() {
    value.completion = null
}

fun TorchRequestHandler.wrapTorchController(): TorchWrapper<TorchRequestHandler> =
    TorchWrapper(this)
