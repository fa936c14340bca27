/*
 * Rates a finished call and routes the outcome to the view. Organization, mobile call id and call
 * role come from the intent stream; a primary click turns into a rateCall request and an analytics
 * event. Each rate result is split by role: callers go to a social-share decision, and responders
 * go either to call labelling (volunteer network with labels enabled) or to that same share
 * decision. CallStreams exposes the outputs, ClickRelays takes clicks in, and socialShareRelay
 * holds the in-flight flag that the request toggles. Every stream is wired once in the
 * constructor, which reads the relays already created by the field initializers.
 */
package app.onboarding;

import android.content.Intent;

import rx.adapters.AnalyticsClient;
import rx.adapters.AnalyticsEvent;

import analytics.events.RateCallEvent;

import com.dradario.model.AppCallConfig;
import com.dradario.model.Organization;
import com.dradario.model.UserCallRole;
import com.dradario.networking.ApiService2;

import app.config.AppConfig;

import app.core.AppComponent;
import app.core.BaseViewModel;

import app.events.EmptyResult;

import jm.Observable;
import jm.ObservableSource;

import com.google.common.base.Optional;

import qn.BehaviorRelay;
import qn.PublishRelay;

import app.calvonex.TransformerFactory;

public class CallViewModel extends BaseViewModel {
    private final ApiService2 callRepository;
    public final CallViewModel.ClickRelays clicks = new CallViewModel.ClickRelays();
    private final AnalyticsClient navigator;
    /**
     * Emits when the screen should close: after a failed rate call, or after a rated call whose
     * social-share flag is false.
     */
    private final Observable sharingStream;
    // true while a rate-call request is in flight
    private BehaviorRelay socialShareRelay = BehaviorRelay.t1(Boolean.FALSE);
    public final CallViewModel.CallStreams streams = new CallViewModel.CallStreams();
    /**
     * Emits the intent's organization when the social-share flag from either role branch is true,
     * so responders can reach it too.
     */
    private final Observable callerShareStream;
    /**
     * Emits the organization paired with the mobile call id, and only for a responder of the
     * volunteer network while call labels are enabled.
     */
    private final Observable responderShareStream;

    public class CallStreams {
        public CallStreams() {
        }

        public Observable contentVisible() {
            // The lambda pairs organization and role and yields true only for a RESPONDER outside
            // the volunteer network. For example, a responder of the volunteer network gives
            // false, and so does any caller.
            return CallViewModel.getIntentOrganizations(CallViewModel.this).k1(CallViewModel.getCallRoleStream(CallViewModel.this), (obj, obj2) -> d5.c_2.a(obj, obj2))
                    .m0(obj -> Boolean.valueOf((((Organization) ((d5.c_2) obj).a).isDradaRioVolunteers() ^ true) && ((d5.c_2) obj).b == UserCallRole.RESPONDER))
                    .M0(Boolean.FALSE);
        }

        public Observable close() {
            return CallViewModel.getSharingStream(CallViewModel.this);
        }

        public Observable loading() {
            return CallViewModel.getSocialShareRelay(CallViewModel.this);
        }

        public Observable ratingReport() {
            // Unlike mobileCallIds in the constructor, a missing call id is not screened out here
            // and arrives as -1. The stream is passed through a transformer built from the relay
            // that secondaryClicked feeds.
            return CallViewModel.this.intentStream().m0(obj -> new CallViewModel.OrganizationCallInfo((Organization) ((Intent) obj).getParcelableExtra("com.dradario.intent_organization"), ((Intent) obj).getIntExtra("com.dradario.intent_mobile_call_id", -1)))
                    .t(TransformerFactory.takeUntilRelay(CallViewModel.this.clicks.responderRelay));
        }

        public Observable labelCall() {
            return CallViewModel.getResponderShareStream(CallViewModel.this);
        }

        public Observable shareCallExperience() {
            return CallViewModel.getCallerShareStream(CallViewModel.this);
        }
    }

    public class ClickRelays {
        final PublishRelay callerRelay = PublishRelay.s1();
        final PublishRelay responderRelay = PublishRelay.s1();

        public ClickRelays() {
        }

        /**
         * Its relay is read only by the ratingReport transformer.
         */
        public void secondaryClicked() {
            this.responderRelay.a(EmptyResult.INSTANCE);
        }

        /**
         * Its relay starts both the rateCall request and the positive RateCallEvent sent to
         * analytics.
         */
        public void primaryClicked() {
            this.callerRelay.a(EmptyResult.INSTANCE);
        }
    }

    public static final class OrganizationCallInfo {
        /**
         * -1 when the intent carries no call id.
         */
        public int mobileCallId;
        public Organization organization;

        OrganizationCallInfo(Organization organization, int i) {
            this.organization = organization;
            this.mobileCallId = i;
        }
    }

    public CallViewModel(AppComponent appComponent) {
        super(appComponent);
        this.callRepository = appComponent.getApiService();
        this.navigator = appComponent.getPushService();
        // Flag from the cached app config, paired with the organization to choose between
        // labelling and sharing for responders.
        Observable volunteerLabels = appComponent.getAppInfo().getConfigCached().m0(obj -> ((AppConfig) obj).getVolunteerCallLabelsEnabled());
        // -1 marks a missing extra, and the predicate rejects it, so -1 is never handed to
        // rateCall or RateCallEvent.createPositive.
        Observable mobileCallIds = intentStream().m0(obj -> Integer.valueOf(((Intent) obj).getIntExtra("com.dradario.intent_mobile_call_id", -1)))
                .W(obj -> ((Integer) obj).intValue() != -1);
        Observable organizationConfigs = intentOrganizations().m0(obj -> CallViewModel.appCallConfigOf((Organization) obj));
        // The click carries no data, so latestCallId keeps only the call id, and mobileCallAction
        // turns that id into a rateCall request. Both role branches below start from this one
        // rateCallResults.
        Observable rateCallResults = this.clicks.callerRelay.k1(mobileCallIds, (obj, obj2) -> CallViewModel.latestCallId((EmptyResult) obj, (Integer) obj2))
                .T0(obj -> mobileCallAction((Integer) obj)).F0();
        // The lambda drops the rate result and keeps the intent's role, and only RESPONDER passes
        // and becomes EmptyResult. callerCallsRated below does the same for CALLER.
        Observable responderCallsRated = rateCallResults.t(TransformerFactory.defaultSchedulers()).k1(intentCallRoles(), (obj, obj2) -> (UserCallRole) obj2)
                .W(obj -> obj == UserCallRole.RESPONDER).m0(obj -> EmptyResult.INSTANCE);
        Observable callerCallsRated = rateCallResults.t(TransformerFactory.defaultSchedulers()).k1(intentCallRoles(), (obj, obj2) -> (UserCallRole) obj2)
                .W(obj -> obj == UserCallRole.CALLER).m0(obj -> EmptyResult.INSTANCE);
        // Failures pass through the errorHandling transformer and are reduced to EmptyResult, so
        // an error ends up closing the screen through sharingStream.
        Observable rateCallErrors = rateCallResults.t(TransformerFactory.errorHandling()).m0(obj -> CallViewModel.toEmptyResult((Throwable) obj));
        // Combines two flags through Observable.p0. A caller gets the organization's
        // showCallerSocialShare. A responder gets showResponderSocialShare unless the organization
        // is the volunteer network with labels on, which is exactly the case isVolunteerWithLabels
        // sends to responderShareStream. Example: a responder of the volunteer network with labels
        // off passes the predicate, so the responder share flag is used.
        Observable socialShareEnabled = Observable.p0(callerCallsRated.k1(organizationConfigs, (obj, obj2) -> ((AppCallConfig) obj2).getShowCallerSocialShare()),
                responderCallsRated.k1(intentOrganizations(), (obj, obj2) -> (Organization) obj2)
                        .k1(volunteerLabels, (obj, obj2) -> d5.c_2.a(obj, obj2))
                        .W(obj -> !((Organization) ((d5.c_2) obj).a).isDradaRioVolunteers() || !((Boolean) ((d5.c_2) obj).b).booleanValue())
                        .k1(organizationConfigs, (obj, obj2) -> ((AppCallConfig) obj2).getShowResponderSocialShare()));
        // A false flag closes the screen just as an error does; a true flag goes to
        // callerShareStream instead.
        this.sharingStream = Observable.p0(rateCallErrors, socialShareEnabled.W(obj -> CallViewModel.isFalse((Boolean) obj)).m0(obj -> EmptyResult.INSTANCE));
        this.responderShareStream = responderCallsRated.k1(intentOrganizations(), (obj, obj2) -> (Organization) obj2)
                .k1(volunteerLabels, (obj, obj2) -> d5.c_2.a(obj, obj2))
                .W(obj -> CallViewModel.isVolunteerWithLabels((d5.c_2) obj))
                .m0(obj -> (Organization) ((d5.c_2) obj).a)
                .k1(mobileCallIds, (obj, obj2) -> d5.c_2.a(obj, obj2));
        this.callerShareStream = socialShareEnabled.W(obj -> CallViewModel.isTrue((Boolean) obj))
                .k1(intentOrganizations(), (obj, obj2) -> (Organization) obj2);
        // Each primary click also builds a positive rating event with the call id and the
        // organization name. The name is null for the volunteer network, because
        // organizationNameStream yields absent for it.
        Observable rateCallEvents = this.clicks.callerRelay.j1(mobileCallIds, organizationNameStream(),
                (obj, obj2, obj3) -> RateCallEvent.createPositive((Integer) obj2, ((Optional) obj3).isPresent() ? ((Organization) ((Optional) obj3).get()).getName() : null))
                .t(transformer());
        final AnalyticsClient analyticsClient = this.navigator;
        rateCallEvents.O0(obj -> analyticsClient.track((AnalyticsEvent) obj));
    }

    /**
     * Static accessors through which CallStreams reads this view model's private streams and
     * relay.
     */
    static Observable getCallRoleStream(CallViewModel callViewModel) {
        return callViewModel.intentCallRoles();
    }

    static Observable getIntentOrganizations(CallViewModel callViewModel) {
        return callViewModel.intentOrganizations();
    }

    static Observable getSharingStream(CallViewModel callViewModel) {
        return callViewModel.sharingStream;
    }

    static BehaviorRelay getSocialShareRelay(CallViewModel callViewModel) {
        return callViewModel.socialShareRelay;
    }

    static Observable getResponderShareStream(CallViewModel callViewModel) {
        return callViewModel.responderShareStream;
    }

    static Observable getCallerShareStream(CallViewModel callViewModel) {
        return callViewModel.callerShareStream;
    }

    static AppCallConfig appCallConfigOf(Organization organization) {
        return organization.getAppCallConfig();
    }

    static Integer latestCallId(EmptyResult emptyResult, Integer callId) {
        return callId;
    }

    static EmptyResult toEmptyResult(Throwable th) {
        return EmptyResult.INSTANCE;
    }

    static boolean isFalse(Boolean bool) {
        return !bool.booleanValue();
    }

    /**
     * Exact complement of the responder predicate that feeds socialShareEnabled.
     */
    static boolean isVolunteerWithLabels(d5.c_2 pair) {
        return ((Organization) pair.a).isDradaRioVolunteers() && ((Boolean) pair.b).booleanValue();
    }

    static boolean isTrue(Boolean bool) {
        return bool.booleanValue();
    }

    // Empty for the volunteer network organization
    static Optional organizationIfNotVolunteers(Organization organization) {
        if (organization.isDradaRioVolunteers()) {
            return Optional.absent();
        }
        return Optional.of(organization);
    }

    private ObservableSource mobileCallAction(Integer callId) {
        return mobileCallRequest(callId.intValue());
    }

    private void enableSocialShare(nm.c_2 d) {
        this.socialShareRelay.a(Boolean.TRUE);
    }

    private void disableSocialShare() {
        this.socialShareRelay.a(Boolean.FALSE);
    }

    private Observable organizationNameStream() {
        return intentOrganizations().m0(obj -> CallViewModel.organizationIfNotVolunteers((Organization) obj));
    }

    private Observable intentOrganizations() {
        // The organization extra must be present: a null reaches isDradaRioVolunteers calls and
        // would throw.
        return intentStream().m0(obj -> (Organization) ((Intent) obj).getParcelableExtra("com.dradario.intent_organization"));
    }

    /**
     * enableSocialShare sets the relay TRUE and disableSocialShare sets it FALSE around the
     * request, and loading() exposes that relay to the view.
     */
    private Observable mobileCallRequest(int mobileCallId) {
        return this.callRepository.rateCall(mobileCallId).Q(obj -> enableSocialShare((nm.c_2) obj)).R(() -> disableSocialShare()).n0();
    }

    /**
     * The role is read as a Serializable extra and compared with == against the enum constants in
     * the constructor and in contentVisible.
     */
    private Observable intentCallRoles() {
        return intentStream().m0(obj -> (UserCallRole) ((Intent) obj).getSerializableExtra("com.dradario.intent_call_role"));
    }
}
