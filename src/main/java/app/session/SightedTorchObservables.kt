/*
 * Turns the callback-based requests of SightedTorchController, the support check and torch
 * switching, into g_2 values built with g_2.z. Each request is made when the block passed to g_2.z
 * runs, and a cancelled flag set through emitter.d keeps a result that arrives afterwards from
 * reaching the emitter. wrapSightedTorch puts a controller into the TorchWrapper that these
 * functions extend.
 */
package app.session

import accessibility2.TorchWrapper
import com.dradario.libs.mobilecall.datamessaging.torch.SightedTorchController
import jm.g_2

fun TorchWrapper<SightedTorchController>.sightedTorchObservable(): g_2<Boolean> =
    g_2.z { emitter ->
        // Set once the subscriber is gone, so a late result is ignored
        var cancelled = false
        emitter.d {
            cancelled = true
        }
        // On success the support answer goes to emitter.a and then emitter.b, in that order; a
        // failure goes to emitter.onError instead.
        value.requestSupport { result ->
            if (cancelled) return@requestSupport
            result.onSuccess { isSupported ->
                emitter.a(isSupported)
                emitter.b()
            }
            result.onFailure { error -> emitter.onError(error) }
        }
    }

fun TorchWrapper<SightedTorchController>.switchTorchObservable(
    newState: Boolean,
): g_2<Boolean> =
    g_2.z { emitter ->
        // Set once the subscriber is gone, so a late result is ignored
        var cancelled = false
        emitter.d {
            cancelled = true
        }
        // The value handed on is the one carried in the result, not newState itself.
        value.requestTorch(newState) { result ->
            result.onSuccess { result ->
                if (!cancelled) {
                    emitter.a(result)
                    emitter.b()
                }
            }
            result.onFailure { error ->
                if (!cancelled) emitter.onError(error)
            }
            emitter.serialize()
        }
    }

fun SightedTorchController.wrapSightedTorch(): TorchWrapper<SightedTorchController> =
    TorchWrapper(value = this)
