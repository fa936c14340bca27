/*
 * Adapts SightedPhotoController callbacks to g_2 values. wrapController puts the controller in a
 * ControllerWrapper. Each extension on that wrapper builds its value with g_2.z from a lambda,
 * which hands the wrapper and the lambda's argument to a private subscribe function.
 * photoObservable forwards a requestSupport result and eventObservable forwards
 * requestPhotoTransfer results.
 */
package com.dradario.libs.mobilecall.datamessaging.photo

import jm.g_2
import jm.h_2
import reactive.ControllerWrapper

fun SightedPhotoController.wrapController(): ControllerWrapper<SightedPhotoController> {
    return ControllerWrapper(this)
}

fun ControllerWrapper<SightedPhotoController>.photoObservable(): g_2<Boolean> {
    return g_2.z {
        subscribeToPhoto(this, it)
    }
}

fun ControllerWrapper<SightedPhotoController>.eventObservable(): g_2<SightedPhotoController.PhotoResult> {
    return g_2.z {
        subscribeToEvents(this, it)
    }
}

private fun subscribeToPhoto(controller: ControllerWrapper<SightedPhotoController>, emitter: h_2<Boolean>) {
    var isCancelled = false
    // Once the closure given to emitter.d has run, a later requestSupport result is dropped, and
    // neither emitter.a nor emitter.b is called.
    emitter.d { isCancelled = true }

    controller.controller.requestSupport { result ->
        if (!isCancelled) {
            emitter.a(result)
            emitter.b()
        }
    }
}

private fun subscribeToEvents(controller: ControllerWrapper<SightedPhotoController>, emitter: h_2<SightedPhotoController.PhotoResult>) {
    var isCancelled = false
    emitter.d { isCancelled = true }

    controller.controller.requestPhotoTransfer { result ->
        emitter.a(result)
        // emitter.b follows only PhotoReceived or PhotoFailed; any other result is only passed to
        // emitter.a.
        if (result is SightedPhotoController.PhotoResult.PhotoReceived) {
            emitter.b()
        } else if (result is SightedPhotoController.PhotoResult.PhotoFailed) {
            emitter.b()
        }
    }
}
