/*
 * Drives the responder call screen: it reads a call id and an organization from the screen's
 * intents, loads locations through startCallFlow from the retry trigger, and sends a label update
 * for the call. The result of that load supplies both the label list exposed by actions and the
 * user-facing alerts from observeErrors, while the available flag carries progress. Input arrives
 * through dismissal: a chosen label or a back press is paired with the latest call id before
 * updateCallLabel is called. streams exposes the organization for sharing or a close signal, split
 * on the organization's showResponderSocialShare setting.
 */
package app.onboarding

import android.content.Intent
import android.content.res.Resources
import app.base.SupportViewModel
import app.errors.mapToUserFacingError
import app.events.EmptyResult
import app.events.flatMapIntent as errors
import app.events.flatMapResultIntent
import app.loading.ErrorSource
import app.loading.ProgressSource
import app.loading.Retryable
import app.option.mapFiltered
import app.option.toOption
import com.dradario.model.CallLabel
import com.dradario.model.Organization
import com.dradario.networking.ApiService2
import jm.Observable
import jm.Observer
import io.reactivex.rxjava3.kotlin.withLatestFrom
import qn.BehaviorSubject
import qn.PublishSubject

class ResponderCallViewModel(apiClient: ApiService2, resources: Resources) : SupportViewModel(), ErrorSource, ProgressSource, Retryable {
    val dismissal: CallStatusSource
    val actions: ActionSource
    val streams: CallStreamSource

    /**
     * Progress flag; it starts true, startCallFlow sets it true and false around each load, and
     * observeProgress publishes it unchanged.
     */
    private val available = BehaviorSubject.createDefault(true)
    /**
     * Retry pulses pushed by retry(); both callStatuses and observeRetry read this subject.
     */
    private val trigger    = PublishSubject.create<Unit>()
    private val labels     = PublishSubject.create<CallLabel>()
    private val callStarted = PublishSubject.create<Unit>()
    /**
     * hasCallId only checks that the extra exists, so an extra of another type still passes and
     * callIdFromIntent then yields -1.
     */
    private val started = intentStream.filter { it.hasCallId() }.map { it.callIdFromIntent() }
    private val callSelected = intentStream.m0 { it.organizationFromIntent() }.mapFiltered()
    private val callStatuses = trigger.M0(Unit).T0 { startCallFlow(apiClient, this, it) }.F0()
    private val data = callStatuses.flatMapResultIntent()
    private val alert = callStatuses.errors().mapToUserFacingError(resources)

    // The call is labelled once, either without a label or with the first chosen one
    private val called = Observable.of(callStarted.take(1).withLatestFrom(started))
            .Y { callWithoutLabel(apiClient, it) }
            .n0()
    private val wasCalled = called.flatMapResultIntent().N0()
    /**
     * callLabelPassThrough ignores the label and returns callSelected, so each chosen label stands
     * for the organization from the intent, not for anything about the label.
     */
    private val callTriggered = labels.Y { callLabelPassThrough(callSelected, it) }
    /**
     * withLatestFrom pairs the first label with the latest call id as Pair<CallLabel, Int>; a
     * label picked before any call id has arrived has nothing to pair with and is dropped, and
     * take(1) stops any later label from being sent.
     */
    private val called2 = Observable.of(labels.take(1).withLatestFrom(started))
            .Y { callWithLabel(apiClient, it) }
            .n0()
    private val wasCalled2 = called2.flatMapResultIntent().N0()
    /**
     * Emits Unit when the organization hides social share; published as close.
     */
    private val references = callTriggered.W { it.isSocialShareHidden() }.m0 { Unit }
    /**
     * Built like callTriggered, but tested with isSocialShareVisible, the exact negation of the
     * check behind references.
     */
    private val visibility = labels.Y { callLabelPassThrough(callSelected, it) }.W { it.isSocialShareVisible() }

    init {
        dismissal = object : CallStatusSource {
            // labelSelected takes the chosen label, and backPressed sends the call without a label.
            override fun labelSelected(): Observer<CallLabel> = labels
            override fun backPressed(): Observer<Unit> = callStarted
        }

        // The cast is unchecked: Kotlin cannot verify the element type here, so a data stream
        // carrying other values fails only where a consumer reads them.
        @Suppress("UNCHECKED_CAST")
        actions = ActionSourceImpl(data as Observable<List<CallLabel>>)
        streams = StreamSourceImpl(visibility, references)
    }

    interface CallStatusSource {
        fun labelSelected(): Observer<CallLabel>
        fun backPressed(): Observer<Unit>
    }

    interface CallStreamSource {
        fun shareExperience(): Observable<Organization>
        fun close(): Observable<Unit>
    }

    interface ActionSource {
        fun labels(): Observable<List<CallLabel>>
    }

    private class ActionSourceImpl(private val labels: Observable<List<CallLabel>>) : ActionSource {
        override fun labels() = labels
    }

    private class StreamSourceImpl(
            private val shareExperience: Observable<Organization>,
            private val close: Observable<Unit>) : CallStreamSource {
        override fun shareExperience() = shareExperience
        override fun close() = close
    }

    companion object {
        fun Intent.organizationFromIntent() = getParcelableExtra<Organization>("com.dradario.intent_organization").toOption()

        /**
         * Pair.second is the call id and Pair.first the label, matching the order withLatestFrom
         * builds; callWithoutLabel sends null in place of the label.
         */
        fun callWithLabel(client: ApiService2, o: Pair<CallLabel, Int>) = client.updateCallLabel(o.second, o.first).z0(3)
        fun callWithoutLabel(client: ApiService2, o: Pair<Unit, Int>) = client.updateCallLabel(o.second, null).z0(3)
        fun callLabelPassThrough(s: Observable<Organization>, l: CallLabel) = s
        fun Organization.isSocialShareVisible() = appCallConfig.showResponderSocialShare
        fun Organization.isSocialShareHidden() = appCallConfig.showResponderSocialShare.not()

        fun Intent.callIdFromIntent() = getIntExtra("com.dradario.intent_mobile_call_id", -1)
        fun Intent.hasCallId() = hasExtra("com.dradario.intent_mobile_call_id")

        // The progress flag is raised when the load is subscribed and lowered through R
        @Suppress("UNCHECKED_CAST")
        fun startCallFlow(client: ApiService2, vm: ResponderCallViewModel, u: Unit) = (client.getLocations() as jm.g_2<Any>)
                .z0(3)
                .Q { vm.available.onNext(true) }
                .R { vm.available.onNext(false) }
                .n0()

        fun Unit.toEmptyStatus() = EmptyResult
    }

    override fun observeErrors(): Observable<*> = jm.g_2.of(alert)
    override fun observeProgress(): Observable<*> = available
    /**
     * Every Unit on trigger is handed to toEmptyStatus, which returns EmptyResult whatever its
     * receiver.
     */
    override fun observeRetry(): Observable<*> = trigger.m0 { it.toEmptyStatus() }
    /**
     * Pushes Unit into trigger, which drives both callStatuses and observeRetry, so a retry and
     * its report come from one pulse.
     */
    override fun retry() = trigger.onNext(Unit)
}
