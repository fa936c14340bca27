package com.dradario.viewmodels;

import android.support.v4.util.Pair;
import android.view.View;

import com.dradario.libs.AppComponent;
import com.dradario.libs.BaseViewModel;
import com.dradario.libs.MvpView;
import com.dradario.libs.mobilecall.MobileCallSession;
import com.dradario.libs.mobilecall.MobileCallSessionError;
import com.dradario.libs.mobilecall.MobileCallUpdate;
import com.dradario.libs.rx.VoidSignal;
import com.dradario.libs.rx.CalvoNex;
import com.dradario.model.MobileCall;
import com.dradario.model.MobileCallFailedReason;
import com.dradario.networking.ApiService;
import com.dradario.networking.responses.ApiError;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.a_2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * A view model that relays the events of the current {@link MobileCallSession} to subjects bound to its lifecycle.
 * When the session reports an error the call is left; the session is ended on a user cancel, a dismiss event or an {@link ApiError}.
 * Inputs are reached through {@link BaseMobileCallViewModel#inputs inputs}, outputs through {@link BaseMobileCallViewModel#outputs outputs}.
 */
public abstract class BaseMobileCallViewModel<ViewType extends MvpView> extends BaseViewModel<ViewType> {

    public BaseMobileCallViewModel(AppComponent env) {
        super(env);

        apiService = env.apiService();
        // The subjects used here are field initializers, which run before this constructor body
        // even though they are declared below. switchMap drops the previous session's activation
        // when a new session arrives.
        sessionSubject.switchMap(MobileCallSession::activate)
                .compose(bindToLifecycle())
                .subscribe();
        // take(1): only the first ready event, from whichever session sends it, calls start; later
        // sessions are never started here.
        sessionSubject.switchMap(MobileCallSession::readyEvents)
                .take(1L)
                .compose(bindToLifecycle())
                .subscribe(MobileCallSession::start);
        // Runs once, on the first session error. withLatestFrom drops errors that come before any
        // MobileCall. materialize turns a failed leave request into a value, so
        // sessionErrorSubject gets one signal whether the request worked or not.
        sessionSubject
                .switchMap(MobileCallSession::errors)
                .withLatestFrom(mobileCalls(), Pair::create)
                .switchMap(p -> this.requestLeaveCall(p.second.id, p.first.reason, p.first.extras))
                .map(e -> VoidSignal.INSTANCE)
                .take(1L)
                .compose(bindToLifecycle())
                .subscribe(sessionErrorSubject::onNext);
        // take(1): at most one session is ended, on the first user cancel, dismiss event or
        // ApiError. The dismiss event also triggers the cancel request below.
        sessionSubject
                .compose(CalvoNex.takeWhen(Observable.merge(userCancelSubject, dismissEvents(), apiErrorEvents())))
                .take(1L)
                .compose(bindToLifecycle())
                .subscribe(MobileCallSession::end);
        // materialize turns a failed cancel request into a value, so one failure does not end this
        // subscription. switchMap drops a pending request when another trigger arrives.
        mobileCalls()
                .compose(CalvoNex.takeWhen(Observable.merge(userCancelEvents(), dismissEvents())))
                .map(mobileCall -> mobileCall.id)
                .switchMap(id -> apiService.cancelMobileCall(id)
                        .materialize()
                )
                .compose(CalvoNex.values())
                .compose(bindToLifecycle())
                .subscribe();
        // switchMap means the start, end and dismiss subjects only ever get events from the newest
        // session.
        sessionSubject
                .switchMap(MobileCallSession::startEvents)
                .compose(bindToLifecycle())
                .subscribe(startSubject::onNext);
        sessionSubject
                .switchMap(MobileCallSession::endEvents)
                .compose(bindToLifecycle())
                .subscribe(endSubject::onNext);
        sessionSubject
                .switchMap(MobileCallSession::dismissEvents)
                .compose(bindToLifecycle())
                .subscribe(dismissSubject::onNext);
        // Only the first primary view across all sessions is passed on; views from later sessions
        // are ignored. The same holds for secondary views below.
        sessionSubject
                .switchMap(MobileCallSession::primaryViews)
                .take(1L)
                .compose(bindToLifecycle())
                .subscribe(primaryViewSubject::onNext);
        sessionSubject
                .switchMap(MobileCallSession::secondaryViews)
                .take(1L)
                .compose(bindToLifecycle())
                .subscribe(secondaryViewSubject::onNext);
    }

    /**
     * Wrapped in notifications so the error chain in the constructor sees a failed request as a
     * value, not as an error.
     */
    private Observable<Notification<MobileCall>> requestLeaveCall(int mobileCallId, MobileCallSessionError.Reason leaveReason, HashMap<String, Object> extras) {
        return apiService.leaveMobileCall(mobileCallId, leaveReason.toString(), extras)
                .materialize();
    }

    /** Gets a {@link Consumer} which consumes underlying {@link MobileCallSession} emissions. **/
    protected Consumer<MobileCallSession> sessionSink() {
        return sessionSubject::onNext;
    }

    /** Gets a {@link Consumer} which consumes underlying {@link MobileCall} emissions. **/
    protected Consumer<MobileCall> mobileCallSink() {
        return mobileCallSubject::onNext;
    }

    /** Gets a {@link Consumer} which consumes underlying {@link ApiError} emissions. **/
    protected Consumer<ApiError> apiErrorSink() {
        return apiErrorSubject::onNext;
    }

    /** Gets a hot {@link Observable} which surfaces {@link ApiError} emissions. **/
    protected Observable<ApiError> apiErrorEvents() {
        return apiErrorSubject;
    }

    /** Gets a hot {@link Observable} of {@link MobileCall MobileCalls}. **/
    protected Observable<MobileCall> mobileCalls() {
        return mobileCallSubject;
    }

    /** Gets a hot {@link Observable} of {@link MobileCallSession MobileCallSessions}. **/
    protected Observable<MobileCallSession> sessions() {
        return sessionSubject;
    }

    /** Gets an {@link Observable} of the updates of the current session. **/
    protected Observable<MobileCallUpdate> sessionStates() {
        // Each subscriber sees updates only from the newest session; the stream is not bound to
        // the lifecycle here.
        return sessionSubject.switchMap(MobileCallSession::updates);
    }

    /** Dismissal signals of the current session. **/
    protected Observable<VoidSignal> dismissEvents() {
        return dismissSubject;
    }

    /** Start signals of the current session. **/
    protected Observable<VoidSignal> startEvents() {
        return startSubject;
    }

    /** Primary views created by the current session. **/
    protected Observable<View> primaryViewEvents() {
        return primaryViewSubject;
    }

    /** Secondary views created by the current session. **/
    protected Observable<View> secondaryViewEvents() {
        return secondaryViewSubject;
    }

    /** Explicit signals for the cancellation events emitted by the user. **/
    protected Observable<VoidSignal> userCancelEvents() {
        return userCancelSubject;
    }

    private Observable<MobileCall> activeMobileCalls() {
        return mobileCalls()
                .filter(MobileCall::isActive);
    }

    public final BaseMobileCallViewModel<ViewType>.Inputs inputs = new Inputs();
    public final BaseMobileCallViewModel<ViewType>.Outputs outputs = new Outputs();
    private ApiService apiService;

    private final PublishSubject<ApiError> apiErrorSubject = PublishSubject.create();
    private final a_2<MobileCall> mobileCallSubject = a_2.a();
    private final PublishSubject<VoidSignal> userCancelSubject = PublishSubject.create();
    private final a_2<VoidSignal> sessionErrorSubject = a_2.a();
    private final a_2<VoidSignal> startSubject = a_2.a(), endSubject = a_2.a();
    private final a_2<VoidSignal> dismissSubject = a_2.a();
    private final a_2<View> primaryViewSubject = a_2.a(), secondaryViewSubject = a_2.a();
    private final a_2<MobileCallSession> sessionSubject = a_2.a();

    public enum DisconnectReason {
        UNKNOWN,
        INVITE_TIMEOUT_VOLUNTEER,
        INVITE_TIMEOUT_AGENT
    }

    public final class Inputs {
        public void signalUserCancel() {
            userCancelSubject.onNext(VoidSignal.INSTANCE);
        }
    }

    public final class Outputs {
        /**
         * On each end of the session before a user cancel, fetches the latest {@link MobileCall} and tells a timed-out invite
         * apart from other failures; falls back to {@link DisconnectReason#UNKNOWN} after two seconds.
         */
        public Observable<DisconnectReason> disconnectReasons() {
            // Completes on the first user cancel. For each end, fetching the call races a 2-second
            // UNKNOWN, and take(1) keeps whichever comes first. For example, TIMEOUT_INVITING on a
            // volunteer call after 300 ms gives INVITE_TIMEOUT_VOLUNTEER. A call with no
            // failedReason gives UNKNOWN at 2 s.
            return BaseMobileCallViewModel.this.endSubject
                    .takeUntil(BaseMobileCallViewModel.this.userCancelSubject)
                    .withLatestFrom(BaseMobileCallViewModel.this.mobileCalls(), (volunteer_caller, mobileCall) -> mobileCall)
                    .switchMap(mobileCall -> Observable.merge(
                            BaseMobileCallViewModel.this.apiService.getMobileCall(mobileCall.id)
                            .materialize()
                            .compose(CalvoNex.values())
                            .filter(notifiedCall -> notifiedCall.failedReason != null)
                            .map(notifiedCall -> notifiedCall.failedReason)
                            .map(reason -> reason == MobileCallFailedReason.TIMEOUT_INVITING ? (mobileCall.callType.isVolunteerCall() ? DisconnectReason.INVITE_TIMEOUT_VOLUNTEER : DisconnectReason.INVITE_TIMEOUT_AGENT) : DisconnectReason.UNKNOWN),
                            Observable.just(DisconnectReason.UNKNOWN)
                            .delay(2, TimeUnit.SECONDS)
                    ).take(1));
        }

        /**
         * Emits the first user cancel signal, unless both an active {@link MobileCall} and a dismissal event have come before it.
         */
        public Observable<VoidSignal> dismissalEvents() {
            // Each branch stops at its own trigger, so a cancel is lost only after both an active
            // call and a dismissal have come. take(1) gives at most one signal.
            return Observable.merge(
                    userCancelEvents()
                            .takeUntil(activeMobileCalls()),
                    userCancelEvents()
                            .takeUntil(dismissEvents())
            ).take(1);
        }

        /**
         * Active {@link MobileCall MobileCalls}, gated on dismissal events and then on user cancel events.
         */
        public Observable<MobileCall> activeCalls() {
            return activeMobileCalls()
                    .compose(CalvoNex.takeWhen(
                            BaseMobileCallViewModel.this.dismissEvents()))
                    .compose(CalvoNex.takeWhen(
                            BaseMobileCallViewModel.this.userCancelEvents())
                    );
        }

        /**
         * Signals that the call was left after the session reported an error.
         */
        public Observable<VoidSignal> sessionErrorEvents() {
            return sessionErrorSubject;
        }
    }

}
