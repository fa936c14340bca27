/*
 * Lets several listeners be attached to a LocalParticipant through ListenerSupport, and turns its
 * publication callbacks into a LocalTrackPublisher stream. addListener and removeListener give
 * ListenerSupport a callback that calls setListener. When that callback gets null, it installs a
 * default listener or a fallback listener instead. toTrackObservable wraps createTrackEmitter in
 * Observable.defer. Each call to createTrackEmitter registers a new PublicationEmitterListener and
 * removes that same listener when its emitter is disposed.
 */
package app.video

import android.content.Context
import com.twilio.video.LocalParticipant
import app.events.ListenerSupport
import jm.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import app.video.LocalTrackPublisher.TrackEvent

fun LocalParticipant.addListener(listener: LocalParticipant.Listener) {
    // LocalParticipantEventBridge is passed with each add. The lambda receives whatever listener
    // ListenerSupport chooses to install.
    ListenerSupport.add(
            this,
            listener,
            LocalParticipantEventBridge(),
            { applyDefaultListener(this, it) })
}

private fun applyDefaultListener(it: LocalParticipant, listener: LocalParticipant.Listener?) {
    it.setListener(listener ?: DefaultLocalParticipantListener())
}

fun LocalParticipant.removeListener(listener: LocalParticipant.Listener) {
    ListenerSupport.remove(
            this,
            listener,
            { applyFallbackListener(this, it) })
}

private fun applyFallbackListener(it: LocalParticipant, listener: LocalParticipant.Listener?) {
    it.setListener(listener ?: FallbackLocalParticipantListener())
}

fun LocalParticipant.toTrackObservable(context: Context): LocalTrackPublisher {
    val observable = Observable
            .defer { createTrackEmitter(this)
            }

    return LocalTrackPublisher(context, this, observable)
}

private fun createTrackEmitter(source: LocalParticipant): ObservableSource<out TrackEvent>? {
    return Observable.create<TrackEvent> { bindTrackEmitter(source, it) }
}

private fun bindTrackEmitter(source: LocalParticipant, emitter: ObservableEmitter<TrackEvent>) {
    // If the subscriber has already disposed, setDisposable would run the removal at once, and the
    // addListener after it would leave a listener that nothing removes.
    if (emitter.isDisposed)
        return

    val listener = PublicationEmitterListener(emitter)

    // This is set before addListener, so that disposing later removes this exact listener
    // instance.
    emitter.setDisposable(Disposable.fromAction {
        removeListenerOnDispose(source, listener)
    })

    source.addListener(listener)
}

private fun removeListenerOnDispose(source: LocalParticipant, listener: PublicationEmitterListener) {
    source.removeListener(listener)
}
