/*
 * Runs the after-call rating screen. The user picks a RatingReportProblem, the presenter may wait
 * for report text from a result screen, and it then submits the rating, tracks analytics and
 * exposes outputs through RatingReportActions. Each problem from problemSubject is checked with
 * getRatingVisibility. Visible ones go to problemNeedingText and wait for an activity result that
 * carries text; the rest become a text-less RatingReport at once. Either report joins the mobile
 * call id and goes to submitRating, with inappropriateSubject set true before the call and false
 * after it. Call id, call role, organization and AppCallConfig all come from the start intent,
 * while skipReport and contactSupport drive their own submissions.
 */
package app.onboarding;

import android.content.Intent;
import android.content.res.Resources;

import app.core.ActivityResult;
import app.core.AppComponent;
import app.core.BasePresenter;
import app.core.CurrentUser;

import com.dradario.model.AppCallConfig;
import com.dradario.model.Device;
import com.dradario.model.Organization;
import com.dradario.model.RatingReport;
import com.dradario.model.RatingReportProblem;
import com.dradario.model.User;
import com.dradario.model.UserCallRole;
import com.dradario.model.UserType;
import com.dradario.networking.ApiService2;

import rx.adapters.AnalyticsClient;
import rx.adapters.AnalyticsEvent;

import jm.Notification;
import jm.Observable;
import jm.ObservableSource;

import qn.a_2;
import qn.b_2;

import app.rating.RatingReportActions;
import app.rating.RatingReportInputs;

import d5.Pair;

import analytics.events.RateCallEvent;

import app.errors.ErrorsKt;
import app.errors.TextPair;

import app.events.EmptyResult;

import app.util.DeviceInfo;
import java.util.Optional;

import app.calvonex.TransformerFactory;

public class RatingReportPresenter extends BasePresenter implements RatingReportActions, RatingReportInputs {
    /**
     * Both fields alias this presenter, so callers can use the input side and the action side as
     * separate interfaces.
     */
    public RatingReportInputs reportInputs = this;
    public RatingReportActions reportOutputs = this;
    /**
     * Every selected problem. Both report branches, the success pairing and the problem analytics
     * event all start here.
     */
    private b_2 problemSubject = b_2.s1();
    /**
     * Returned by isLoading; onRatingShown writes true and onRatingHidden writes false.
     */
    private a_2 inappropriateSubject = a_2.t1(Boolean.FALSE);
    private b_2 cancelSubject = b_2.s1();
    private b_2 reportSentSubject = b_2.s1();
    /**
     * Carries skipReport's EmptyResult signals, not call ids; the id is joined in from the intent.
     */
    private b_2 mobileCallIdSubject = b_2.s1();
    private b_2 reportErrorSubject = b_2.s1();
    /**
     * Written by contactSupport after the support report is dispatched, and used as the gate for
     * supportEmailFooter.
     */
    private b_2 submittedSubject = b_2.s1();
    /**
     * Receives only problems that passed the visibility check, meaning those that need report
     * text.
     */
    private b_2 selectedProblemSubject = b_2.s1();
    private final ApiService2 reportService;
    private final CurrentUser dataSource;
    /**
     * Holds the AnalyticsClient taken from getPushService; the constructor tracks events through
     * the same client.
     */
    private final AnalyticsClient organizationSource;

    /**
     * Pairs the one problem with the call role from the intent, and yields whether this role
     * should enter text for this problem.
     */
    private Observable getRatingVisibility(RatingReportProblem ratingReportProblem, final AppCallConfig appCallConfig) {
        return Observable.j0(ratingReportProblem).k1(getCallRole2(),
                (problem, role) -> isProblemVisibleFor(this, appCallConfig, (RatingReportProblem) problem, (UserCallRole) role));
    }

    public static Boolean isProblemVisibleFor(RatingReportPresenter ratingReportPresenter, AppCallConfig appCallConfig, RatingReportProblem ratingReportProblem, UserCallRole userCallRole) {
        return ratingReportPresenter.isProblemVisible(appCallConfig, ratingReportProblem, userCallRole);
    }

    public static ObservableSource validateReportProblemFor(RatingReportPresenter ratingReportPresenter, Pair pair) {
        return ratingReportPresenter.validateReportProblem(pair);
    }

    public static ObservableSource loadReportTextFor(RatingReportPresenter ratingReportPresenter, RatingReportProblem ratingReportProblem) {
        return ratingReportPresenter.loadReportText(ratingReportProblem);
    }

    public static ObservableSource sendRatingFor(RatingReportPresenter ratingReportPresenter, Pair pair) {
        return ratingReportPresenter.sendRatingReport(pair);
    }

    public static void onProblemSelectedFor(RatingReportPresenter ratingReportPresenter, RatingReportProblem ratingReportProblem) {
        ratingReportPresenter.onProblemSelected(ratingReportProblem);
    }

    /**
     * identityBoolean and negate are the opposing predicates of the two branches, so a given
     * visibility value passes exactly one of them.
     */
    public static boolean identityBoolean(Boolean bool) {
        return bool;
    }

    public static boolean negate(Boolean bool) {
        return !bool;
    }

    public static void onRatingShownFor(RatingReportPresenter ratingReportPresenter, Pair pair) {
        ratingReportPresenter.onRatingShown(pair);
    }

    public static void onRatingHiddenFor(RatingReportPresenter ratingReportPresenter, Notification notification) {
        ratingReportPresenter.onRatingHidden(notification);
    }

    public static void onReportCancelledFor(RatingReportPresenter ratingReportPresenter, Integer num) {
        ratingReportPresenter.onReportCancelled(num);
    }

    public static void submitCallReportFor(RatingReportPresenter ratingReportPresenter, Integer num) {
        ratingReportPresenter.submitCallReport(num);
    }

    public static Intent activityResultIntent(ActivityResult activityResult) {
        return activityResult.data;
    }

    /**
     * Results without this extra are ignored by loadReportText, so no text report is built from
     * them.
     */
    public static boolean hasReportText(Intent intent) {
        return intent.hasExtra("com.dradario.intent_report_text");
    }

    public static String reportTextFromIntent(Intent intent) {
        return intent.getStringExtra("com.dradario.intent_report_text");
    }

    public static RatingReport ratingReportWithText(RatingReportProblem ratingReportProblem, String text) {
        return new RatingReport(ratingReportProblem, text);
    }

    /**
     * The EmptyResult is discarded; the problem supplied alongside it is what reportSubmitted
     * emits.
     */
    public static RatingReportProblem latestProblemFrom(EmptyResult emptyResult, RatingReportProblem ratingReportProblem) {
        return ratingReportProblem;
    }

    /**
     * Needs the organization extra. If it is missing, the cast yields null and getAppCallConfig
     * throws NullPointerException.
     */
    public static AppCallConfig appCallConfigFrom(Intent intent) {
        return ((Organization) intent.getParcelableExtra("com.dradario.intent_organization")).getAppCallConfig();
    }

    /**
     * pair.a is cast to AppCallConfig and pair.b to UserCallRole, matching Pair.a(config, role) in
     * showInappropriateOption. For example, CALLER reads the caller flag, RESPONDER reads the
     * responder flag, and any other role gives false.
     */
    public static Boolean showInappropriateFor(Pair pair) {
        switch ((UserCallRole) pair.b) {
            case CALLER:
                return ((AppCallConfig) pair.a).getShowCallerRatingInappropriate();
            case RESPONDER:
                return ((AppCallConfig) pair.a).getShowResponderRatingInappropriate();
            default:
                return false;
        }
    }

    /**
     * Reached only after negate passed, so the Boolean is always false here and is ignored; the
     * report carries no text.
     */
    public static RatingReport ratingReportFor(Pair pair, Boolean bool) {
        return new RatingReport((RatingReportProblem) pair.a, null);
    }

    public static Organization organizationFromIntent(Intent intent) {
        return (Organization) intent.getParcelableExtra("com.dradario.intent_organization");
    }

    public static ObservableSource submitIfAllowedFor(RatingReportPresenter ratingReportPresenter, Pair pair) {
        return ratingReportPresenter.submitIfAllowed(pair);
    }

    public static RatingReportProblem problemFrom(Pair pair, Boolean bool) {
        return (RatingReportProblem) pair.a;
    }

    public static Integer callIdFrom(EmptyResult emptyResult, Integer num) {
        return num;
    }

    public static UserCallRole callRoleFromIntent(Intent intent) {
        return (UserCallRole) intent.getSerializableExtra("com.dradario.intent_call_role");
    }

    /**
     * getIntExtra returns -1 when the extra is absent, and checkMobileCallIdValue turns that -1
     * into a RuntimeException. For example, an intent without the call id fails with "No extra
     * MOBILE_CALL_ID!".
     */
    public static Integer mobileCallIdFromIntent(Intent intent) {
        return intent.getIntExtra("com.dradario.intent_mobile_call_id", -1);
    }

    public static void checkMobileCallIdValue(Integer num) {
        if (num.intValue() == -1) {
            throw new RuntimeException("No extra MOBILE_CALL_ID!");
        }
    }

    public static String problemValue(RatingReportProblem ratingReportProblem) {
        return ratingReportProblem.value();
    }

    public static TextPair toErrorText(Resources resources, Throwable throwable) {
        return ErrorsKt.toUserFacingError(throwable, resources);
    }

    /**
     * The organization name is sent only when the Optional is present; toOptionalOrganization
     * empties it for the volunteer organization, and the name is then null.
     */
    public static RateCallEvent rateCallEventWithText(String problem, Integer num, Optional optional) {
        return RateCallEvent.createWithProblem(num, problem, optional.isPresent() ? ((Organization) optional.get()).getName() : null);
    }

    public static RateCallEvent rateCallEventFor(EmptyResult emptyResult, Integer num, Optional optional) {
        return RateCallEvent.createNoProblem(num, optional.isPresent() ? ((Organization) optional.get()).getName() : null);
    }

    public static boolean isUserPresent(Optional optional) {
        return optional.isPresent();
    }

    public static User userFrom(Optional optional) {
        return (User) optional.get();
    }

    /**
     * BVI users get "b" and every other userType gets "v". Model and OS version come from
     * DeviceInfo.createDefaultDevice, and the six args fill %1$s to %6$s between two rule lines.
     */
    public static String buildReportFooter(User user) {
        String version = String.format("Version %1$s (%2$s)", "4.3.10", Integer.valueOf(310));
        String userKind = user.userType == UserType.BVI ? "b" : "v";
        Object[] args = new Object[6];
        args[0] = "Example App";
        args[1] = version;
        args[2] = userKind;
        args[3] = String.valueOf(user.uid);
        Device device = DeviceInfo.createDefaultDevice();
        args[4] = device.model;
        args[5] = device.systemVersion;
        return String.format("\n\u2014\u2014\u2014\nPlease do not delete the details below.\n%1$s %2$s\n%3$s - %4$s\n%5$s - Android %6$s\n\u2014\u2014\u2014\n\n",
                args);
    }

    public RatingReportPresenter(AppComponent appComponent, final Resources resources) {
        super(appComponent);
        this.reportService = appComponent.getApiService();
        this.dataSource = appComponent.getUserRepository();
        final AnalyticsClient pushService = appComponent.getPushService();
        this.organizationSource = pushService;
        // Problems that need an explanation wait for the text from the result screen; the others are sent right away.
        Observable reportResults = Observable.p0(this.problemSubject.k1(getAppCallConfig2(), (problem, config) -> Pair.a(problem, config))
                .T0(pair -> validateReportProblemFor(this, (Pair) pair))
                .T0(problem -> loadReportTextFor(this, (RatingReportProblem) problem)),
                this.problemSubject.k1(getAppCallConfig2(), (problem, config) -> Pair.a(problem, config))
                .T0(pair -> submitIfAllowedFor(this, (Pair) pair)))
                .k1(getMobileCallIdStream(), (report, callId) -> Pair.a(report, callId))
                .P(pair -> onRatingShownFor(this, (Pair) pair))
                .T0(pair -> sendRatingFor(this, (Pair) pair))
                .P(notification -> onRatingHiddenFor(this, (Notification) notification))
                .F0();
        // reportResults merges both branches, joins the call id and submits; onRatingShown and
        // onRatingHidden surround submitRating. Successes are paired with problemSubject so that
        // reportSubmitted emits the chosen problem.
        reportResults.t(TransformerFactory.values())
                .k1(this.problemSubject, (result, problem) -> latestProblemFrom((EmptyResult) result, (RatingReportProblem) problem))
                .t(bindToLifecycle()).O0(this.reportSentSubject::a);
        // Failures become a TextPair via ErrorsKt and reach errors(); bindToLifecycle ties both
        // subscriptions to the screen.
        reportResults.t(TransformerFactory.errors()).m0(error -> toErrorText(resources, (Throwable) error))
                .t(bindToLifecycle()).O0(this.reportErrorSubject::a);
        // On skip, the intent's call id is joined, submitCallReport sends a rating with a null
        // report, and then cancelSubject fires reportSkipped.
        this.mobileCallIdSubject.k1(getMobileCallIdStream(), (result, callId) -> callIdFrom((EmptyResult) result, (Integer) callId))
                .P(callId -> submitCallReportFor(this, (Integer) callId))
                .O0(callId -> onReportCancelledFor(this, (Integer) callId));
        // Each problem's value is joined with the call id and the optional organization into a
        // RateCallEvent and tracked.
        this.problemSubject.m0(problem -> problemValue((RatingReportProblem) problem))
                .j1(getMobileCallIdStream(), getVolunteerOrOrganization(),
                (problem, callId, organization) -> rateCallEventWithText((String) problem, (Integer) callId, (Optional) organization))
                .t(bindToLifecycle()).O0(event -> pushService.track((AnalyticsEvent) event));
        // A skip produces the no-problem event from the same call id and organization sources.
        this.mobileCallIdSubject.j1(getMobileCallIdStream(), getVolunteerOrOrganization(),
                (result, callId, organization) -> rateCallEventFor((EmptyResult) result, (Integer) callId, (Optional) organization))
                .t(bindToLifecycle()).O0(event -> pushService.track((AnalyticsEvent) event));
    }

    /**
     * Builds a new stream from intent() on each call. A missing extra fails it through
     * checkMobileCallIdValue's exception.
     */
    private Observable getMobileCallIdStream() {
        return intent().m0(startIntent -> mobileCallIdFromIntent((Intent) startIntent))
                .P(callId -> checkMobileCallIdValue((Integer) callId)).V0(1L);
    }

    private Observable getVolunteerOrOrganization() {
        return getIntentOrganization().m0(organization -> toOptionalOrganization((Organization) organization));
    }

    /**
     * The volunteer organization maps to empty so that analytics send a null name; any other
     * organization is wrapped.
     */
    public static Optional toOptionalOrganization(Organization organization) {
        if (organization.isDradaRioVolunteers()) {
            return Optional.empty();
        }
        return Optional.of(organization);
    }

    private Observable getIntentOrganization() {
        return intent().m0(startIntent -> organizationFromIntent((Intent) startIntent));
    }

    private Observable getCallRole2() {
        return intent().m0(startIntent -> callRoleFromIntent((Intent) startIntent));
    }

    private Observable getAppCallConfig2() {
        return intent().m0(startIntent -> appCallConfigFrom((Intent) startIntent));
    }

    private Boolean isProblemVisible(AppCallConfig appCallConfig, RatingReportProblem ratingReportProblem, UserCallRole userCallRole) {
        return Boolean.valueOf(isRatingVisible(userCallRole, ratingReportProblem, appCallConfig));
    }

    /**
     * Only PERSONAL_INAPPROPRIATE can be visible. For example, CALLER with that problem returns
     * getShowCallerRatingInappropriateText; any other problem, or any role other than CALLER and
     * RESPONDER, returns false.
     */
    private boolean isRatingVisible(UserCallRole userCallRole, RatingReportProblem ratingReportProblem, AppCallConfig appCallConfig) {
        switch (userCallRole) {
            case CALLER:
                return isCallerTextShown(ratingReportProblem, appCallConfig);
            case RESPONDER:
                return isResponderTextShown(ratingReportProblem, appCallConfig);
            default:
                return false;
        }
    }

    private boolean isCallerTextShown(RatingReportProblem ratingReportProblem, AppCallConfig appCallConfig) {
        switch (ratingReportProblem) {
            case PERSONAL_INAPPROPRIATE:
                return appCallConfig.getShowCallerRatingInappropriateText();
            default:
                return false;
        }
    }

    private boolean isResponderTextShown(RatingReportProblem ratingReportProblem, AppCallConfig appCallConfig) {
        switch (ratingReportProblem) {
            case PERSONAL_INAPPROPRIATE:
                return appCallConfig.getShowResponderRatingInappropriateText();
            default:
                return false;
        }
    }

    /**
     * Keeps only visible problems, publishes each to selectedProblemSubject so the view can ask
     * for text, and passes the problem on to loadReportText.
     */
    private ObservableSource validateReportProblem(final Pair pair) {
        return getRatingVisibility((RatingReportProblem) pair.a, (AppCallConfig) pair.b)
                .W(visible -> identityBoolean((Boolean) visible))
                .m0(visible -> problemFrom(pair, (Boolean) visible))
                .P(problem -> onProblemSelectedFor(this, (RatingReportProblem) problem));
    }

    /**
     * The problem is captured here, so any later result with report text is sent as a report for
     * that problem.
     */
    private ObservableSource loadReportText(final RatingReportProblem ratingReportProblem) {
        return activityResult().m0(result -> activityResultIntent((ActivityResult) result))
                .W(data -> hasReportText((Intent) data))
                .m0(data -> reportTextFromIntent((Intent) data))
                .m0(text -> ratingReportWithText(ratingReportProblem, (String) text));
    }

    /**
     * Always uses OTHER_CONTACT_SUPPORT with no text, sent through subscribeQuietly apart from
     * reportResults.
     */
    private void sendReportWithCallId(Integer num) {
        ApiService2 apiService2 = this.reportService;
        apiService2.subscribeQuietly(apiService2.submitRating(num, new RatingReport(RatingReportProblem.OTHER_CONTACT_SUPPORT, null)));
    }

    /**
     * Handles the problems that need no text, turning each into a text-less RatingReport right
     * away.
     */
    private ObservableSource submitIfAllowed(final Pair pair) {
        return getRatingVisibility((RatingReportProblem) pair.a, (AppCallConfig) pair.b)
                .W(visible -> negate((Boolean) visible))
                .m0(visible -> ratingReportFor(pair, (Boolean) visible));
    }

    private void onRatingShown(Pair pair) {
        this.inappropriateSubject.a(true);
    }

    /**
     * pair.b is the call id and pair.a the report, in the order that Pair.a(report, callId) in the
     * constructor builds them.
     */
    private ObservableSource sendRatingReport(Pair pair) {
        return this.reportService.submitRating((Integer) pair.b, (RatingReport) pair.a).n0();
    }

    private void onRatingHidden(Notification notification) {
        this.inappropriateSubject.a(false);
    }

    /**
     * Sends a null report for the call, used when the user skips.
     */
    private void submitCallReport(Integer num) {
        ApiService2 apiService2 = this.reportService;
        apiService2.subscribeQuietly(apiService2.submitRating(num, null));
    }

    @Override
    public Observable reportSubmitted() {
        return this.reportSentSubject;
    }

    @Override
    public Observable reportSkipped() {
        return this.cancelSubject;
    }

    /**
     * Emits only after a present user arrives; Optional values without a user are skipped.
     */
    @Override
    public Observable isSightedOrganizationCall() {
        return getIntentOrganization().k1(this.dataSource.currentUser().W(user -> ((Optional) user).isPresent())
                .m0(user -> ((Optional) user).get()),
                (organization, user) -> Pair.a(organization, user))
                .m0(pair -> isSightedOrganizationUser((Pair) pair)).M0(Boolean.FALSE);
    }

    /**
     * True only when the organization is not the volunteer one and the user is SIGHTED. For
     * example, a SIGHTED user with the volunteer organization gives false.
     */
    public static Boolean isSightedOrganizationUser(Pair pair) {
        return Boolean.valueOf((!((Organization) pair.a).isDradaRioVolunteers()) && ((User) pair.b).userType == UserType.SIGHTED);
    }

    @Override
    public Observable problemNeedingText() {
        return this.selectedProblemSubject;
    }

    @Override
    public Observable isLoading() {
        return this.inappropriateSubject;
    }

    @Override
    public Observable errors() {
        return this.reportErrorSubject;
    }

    @Override
    public Observable showInappropriateOption() {
        // Pairs the intent's AppCallConfig with its call role, in the order showInappropriateFor
        // expects.
        return getAppCallConfig2().k1(getCallRole2(), (config, role) -> Pair.a(config, role))
                .m0(pair -> showInappropriateFor((Pair) pair)).V0(1L);
    }

    @Override
    public Observable supportEmailFooter() {
        // Emits one footer for each submittedSubject signal, built from the present user at that
        // time.
        return this.dataSource.currentUser().W(user -> isUserPresent((Optional) user))
                .m0(user -> userFrom((Optional) user))
                .t(TransformerFactory.takeWhen(this.submittedSubject))
                .m0(user -> buildReportFooter((User) user));
    }

    @Override
    public void skipReport() {
        this.mobileCallIdSubject.a(EmptyResult.INSTANCE);
    }

    @Override
    public void selectProblem(RatingReportProblem ratingReportProblem) {
        this.problemSubject.a(ratingReportProblem);
    }

    /**
     * sendReportWithCallId runs before notifyReportSent, so supportEmailFooter is released only
     * after the support rating has been dispatched.
     */
    @Override
    public void contactSupport() {
        getMobileCallIdStream().P(callId -> sendReportWithCallIdFor(this, (Integer) callId)).t(bindToLifecycle())
                .O0(callId -> notifyReportSentFor(this, (Integer) callId));
    }

    public static void sendReportWithCallIdFor(RatingReportPresenter ratingReportPresenter, Integer num) {
        ratingReportPresenter.sendReportWithCallId(num);
    }

    public static void notifyReportSentFor(RatingReportPresenter ratingReportPresenter, Integer num) {
        ratingReportPresenter.notifyReportSent(num);
    }

    private void notifyReportSent(Integer num) {
        this.submittedSubject.a(EmptyResult.INSTANCE);
    }

    private void onReportCancelled(Integer num) {
        this.cancelSubject.a(EmptyResult.INSTANCE);
    }

    private void onProblemSelected(RatingReportProblem ratingReportProblem) {
        this.selectedProblemSubject.a(ratingReportProblem);
    }
}
