/*
 * Turns call lifecycle signals into analytics events sent through an AnalyticsClient. The
 * constructor builds seven pipelines from the given streams. Each pipeline ends in a
 * ConsumerAdapters tracking consumer and is registered together with the shared
 * CompositeDisposable. Call details come from the call stream as an Option-wrapped identity, which
 * some pipelines pair in as it is and others pass through filterNonNull first. The private mappers
 * build RequestEvent or CallEvent values holding the call id and organization name, leaving the
 * name null for the volunteers organization.
 */
package app.call2

import analytics.events.CallEvent
import analytics.events.RequestEvent
import app.option.EmptyResultOperator
import app.option.Option
import app.option.filterNonNull
import app.option.toOption
import app.option.valueOrNull
import com.dradario.model.MobileCall
import jm.g_2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import rx.adapters.AnalyticsClient
import rx.adapters.ConsumerAdapters

class CallAnalyticsTracker(
    analyticsClient: AnalyticsClient,
    call: g_2<MobileCall>,
    startCall: g_2<Unit>,
    endCall: g_2<Unit>,
    participantConnected: g_2<Unit>,
    participantLeftSuccess: g_2<Unit>,
    participantLeftFailed: g_2<Unit>,
    disconnectedWithError: g_2<Unit>,
    disposables: CompositeDisposable
) : CallTracker {

    init {
        // Starts empty so that events can fire before the call details are known
        val callIdentity = call.m0(::toCallIdentity)
            .M0(EmptyResultOperator)

        // The start pipeline needs no call details, so it tracks an empty RequestEvent with
        // trackEvent rather than trackCallEvent.
        on.a_2.a(
            startCall.V0(1L)
                .m0(::toEmptyEvent)
                .O0(ConsumerAdapters.trackEvent(analyticsClient)),
            disposables
        )

        // The call identity goes through filterNonNull here, and passThroughCall drops the Unit,
        // so toParticipantEvent receives a bare MobileCall.
        on.a_2.a(
            participantConnected.V0(1L)
                .k1(callIdentity.filterNonNull(), ::passThroughCall)
                .m0(::toParticipantEvent)
                .O0(ConsumerAdapters.trackCallEvent(analyticsClient)),
            disposables
        )

        // withLatestFrom pairs each signal with the latest callIdentity value, and this stream is
        // not filtered, so the Pair can hold an empty Option.
        on.a_2.a(
            g_2.of(endCall.W0(participantConnected).V0(1L).withLatestFrom(callIdentity))
                .m0(::toCallStatusEvent)
                .O0(ConsumerAdapters.trackCallEvent(analyticsClient)),
            disposables
        )

        on.a_2.a(
            g_2.of(disconnectedWithError.W0(participantConnected).V0(1L).withLatestFrom(callIdentity))
                .m0(::toDisconnectErrorEvent)
                .O0(ConsumerAdapters.trackCallEvent(analyticsClient)),
            disposables
        )

        on.a_2.a(
            participantConnected.V0(1L)
                .m0(::toConnectedEvent)
                .O0(ConsumerAdapters.trackEvent(analyticsClient)),
            disposables
        )

        // Both end signals are handed to g_2.p0, and the filtered identity is paired in, so
        // toCallEndedEvent gets a Pair whose second value is a MobileCall.
        on.a_2.a(
            g_2.of(
                g_2.p0(participantLeftSuccess, endCall).J0(participantConnected).V0(1L)
                    .withLatestFrom(callIdentity.filterNonNull())
            )
                .m0(::toCallEndedEvent)
                .O0(ConsumerAdapters.trackCallEvent(analyticsClient)),
            disposables
        )

        // This mirrors the pipeline above but uses the failure signals and builds a failure
        // CallEvent.
        on.a_2.a(
            g_2.of(
                g_2.p0(participantLeftFailed, disconnectedWithError).J0(participantConnected).V0(1L)
                    .withLatestFrom(callIdentity.filterNonNull())
            )
                .m0(::toEndCallEvent)
                .O0(ConsumerAdapters.trackCallEvent(analyticsClient)),
            disposables
        )
    }

    private fun toCallIdentity(it: MobileCall): Option<MobileCall> {
        return it.toOption()
    }

    private fun toEmptyEvent(it: Unit): RequestEvent {
        return RequestEvent.empty()
    }

    /**
     * This is the combiner for the participant pipeline; it discards the trigger's Unit and keeps
     * only the call.
     */
    private inline fun passThroughCall(unit: Unit, c: MobileCall): MobileCall = c

    /**
     * The organization name is sent only when it is not the volunteers organization, as in
     * toCallEndedEvent and toEndCallEvent.
     */
    private fun toParticipantEvent(it: MobileCall): RequestEvent {
        return RequestEvent.success(
            it.id,
            it.organization.takeIf { !it.isDradaRioVolunteers }?.name
        )
    }

    private fun toCallStatusEvent(it: Pair<Unit, Option<MobileCall>>): RequestEvent {
        val callId = it.second.valueOrNull()?.id
        // The `!!` is guarded by isDefined. An empty Option falls to the else branch and yields
        // cancelled(null, null), because both the id and the name come from valueOrNull.
        val callCanceled = if (it.second.isDefined && it.second.valueOrNull()!!.organization.isDradaRioVolunteers) {
            RequestEvent.cancelled(
                callId,
                null
            )
        } else {
            RequestEvent.cancelled(
                callId,
                it.second.valueOrNull()?.organization?.name
            )
        }

        return callCanceled
    }

    private fun toDisconnectErrorEvent(it: Pair<Unit, Option<MobileCall>>): RequestEvent {
        val callId = it.second.valueOrNull()?.id

        // This has the same branching as toCallStatusEvent: the name is null for the volunteers
        // organization or a missing call, and otherwise it is the organization name.
        val callFailed = if (it.second.isDefined && it.second.valueOrNull()!!.organization.isDradaRioVolunteers) {
            RequestEvent.failure(
                callId,
                null
            )
        } else {
            RequestEvent.failure(
                callId,
                it.second.valueOrNull()?.organization?.name
            )
        }
        return callFailed
    }

    private fun toConnectedEvent(it: Unit): CallEvent {
        return CallEvent.empty()
    }

    /**
     * Because the call is never absent here, the id is always set and only the organization name
     * can be null.
     */
    private fun toCallEndedEvent(it: Pair<Unit, MobileCall>): CallEvent {
        return CallEvent.success(
            it.second.id,
            it.second.organization.takeIf { !it.isDradaRioVolunteers }?.name
        )
    }

    private fun toEndCallEvent(it: Pair<Unit, MobileCall>): CallEvent {
        return CallEvent.failure(
            it.second.id,
            it.second.organization.takeIf { !it.isDradaRioVolunteers }?.name
        )
    }
}
