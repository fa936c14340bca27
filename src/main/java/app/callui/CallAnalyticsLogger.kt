/*
 * Turns call signals into analytics events. Each constructor stream is subscribed once in init,
 * and each subscription is added to the passed-in disposables. Connection, failure and success
 * streams are each cut to their first signal by take(1), while torch values are logged on every
 * emission. Failure, success and torch events are paired with the latest call through
 * withLatestFrom so the event can carry its id.
 */
package app.callui

import com.dradario.model.MobileCall

import rx.adapters.AnalyticsClient
import rx.adapters.ConsumerAdapters

import analytics.events.AnswerEvent
import analytics.events.TorchToggleEvent

import jm.Observable

import io.reactivex.rxjava3.disposables.CompositeDisposable

import io.reactivex.rxjava3.kotlin.withLatestFrom
import on.addTo

/**
 * Sends call lifecycle and torch events of the current call to analytics.
 */
class CallAnalyticsLogger(
    analyticsClient: AnalyticsClient,
    call: Observable<MobileCall>,
    endCall: Observable<Unit>,
    participantConnected: Observable<Unit>,
    participantLeftSuccess: Observable<Unit>,
    participantLeftFailed: Observable<Unit>,
    disconnectedWithError: Observable<Unit>,
    torchOn: Observable<Boolean>,
    disposables: CompositeDisposable
) : CallAnalyticsListener {

    init {
        participantConnected
            .take(1)
            .map { AnswerEvent.empty() }
            .subscribe(ConsumerAdapters.connectedEventLogger(analyticsClient))
            .addTo(disposables)

        // A disconnect error and a failed leave both count as failure, and take(1) keeps only the
        // first of them. The organization name is sent as null when isDradaRioVolunteers is true.
        Observable.p0(disconnectedWithError, participantLeftFailed)
            .take(1)
            .let { Observable.of(it.withLatestFrom(call)) }
            .m0 { AnswerEvent.failure(it.second.id, if (it.second.organization.isDradaRioVolunteers) null else it.second.organization.name) }
            .subscribe(ConsumerAdapters.endedEventLogger(analyticsClient))
            .addTo(disposables)

        // This mirrors the failure path: a successful leave or a local end call logs one success
        // event, using the same organization-name rule.
        Observable.p0(participantLeftSuccess, endCall)
            .take(1)
            .let { Observable.of(it.withLatestFrom(call)) }
            .m0 { AnswerEvent.success(it.second.id, if (it.second.organization.isDradaRioVolunteers) null else it.second.organization.name) }
            .subscribe(ConsumerAdapters.endedEventLogger(analyticsClient))
            .addTo(disposables)

        // With no take(1) here, each torch value is logged with the call id and the new on/off
        // state.
        torchOn
            .let { Observable.of(it.withLatestFrom(call)) }
            .m0 { TorchToggleEvent.toggle(it.second.id, it.first) }
            .subscribe(ConsumerAdapters.torchEventLogger(analyticsClient))
            .addTo(disposables)
    }
}
