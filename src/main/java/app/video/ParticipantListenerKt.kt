/*
 * Binds and unbinds RemoteParticipant listeners through ListenerSupport and exposes a
 * participant's track events as a RemoteTrackStreams. listenEvents passes g_2 a block that calls
 * createEventSource for this participant, which creates an EventForwardingListener, registers an
 * action that unbinds it, then binds it. When ListenerSupport hands the apply callbacks null, they
 * fall back to a DefaultParticipantListener on bind or a NullParticipantListener on unbind, so
 * setListener always receives a listener.
 */
package app.video

import com.twilio.video.RemoteParticipant
import app.events.ListenerSupport
import jm.g_2
import jm.h_2
import logging.Logger
import io.reactivex.rxjava3.disposables.Disposable

internal fun RemoteParticipant.bindListener(listener: RemoteParticipant.Listener) {
    ListenerSupport.add(
        subject = this,
        listener = listener,
        register = RemoteParticipantObserver(),
        apply = this::applyAttachListener
    )
}

private fun RemoteParticipant.applyAttachListener(listener: RemoteParticipant.Listener?) {
    this.setListener(listener?: DefaultParticipantListener())
}

internal fun RemoteParticipant.unbindListener(listener: RemoteParticipant.Listener) {
    ListenerSupport.remove(
        subject = this,
        listener = listener,
        apply = this::applyDetachListener
    )
}

private fun RemoteParticipant.applyDetachListener(listener: RemoteParticipant.Listener?) {
    this.setListener(listener?: NullParticipantListener())
}

public fun RemoteParticipant.listenEvents(): RemoteTrackStreams {
    val s = g_2.C {
        g_2.z<RemoteTrackStreams.TrackEvent> {
            it.createEventSource(participant = this)
        }
    }
    return RemoteTrackStreams(s)
}

private fun h_2<RemoteTrackStreams.TrackEvent>.createEventSource(participant: RemoteParticipant) {
    // When c() is true the source stops here, and no listener is created, registered for disposal
    // or bound.
    if (c()) {
        return
    }

    val listener = EventForwardingListener(this)
    // Detach the listener once the subscriber disposes.
    this.e(Disposable.fromAction { participant.disposeListener(listener) })
    Logger.log("DataConnection: Added listener")
    participant.bindListener(listener)
}

private fun RemoteParticipant.disposeListener(listener: EventForwardingListener) {
    this.unbindListener(listener)
}
