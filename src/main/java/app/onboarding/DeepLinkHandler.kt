/*
 * Turns incoming deep-link intents into the intent of the screen each link should open, or into a
 * user-facing error message, exposed as successEvents and errorEvents. In init, the URI of each
 * data-carrying intent is combined with the current user and a Context from lifecycleStream.
 * resolveUri then routes the link by host and path segments, calling ApiService2, AppConfig2 or
 * VideoPreview where a branch needs them. Outcomes are handed to statFeed, and both result streams
 * are read from it. Branch order in resolveUri matters: profile-host organization links with an id
 * work signed out, and every later link needs a user.
 */
package app.onboarding

import rx.adapters.AnalyticsClient
import rx.adapters.toTrackEventConsumer as toConsumerC
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import androidx.core.content.ContextCompat
import app.base.SupportViewModel
import com.dradario.dradario.R
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import com.dradario.ui.bvi.BVICallActivity
import com.dradario.ui.bvi.BVIConnectRBMActivity
import com.dradario.ui.bvi.BVIMainActivity
import com.dradario.ui.bvi.BVIGarnoNorMainActivity
import com.dradario.ui.bvi.BVIGarnoNorOrganizationDetailActivity
import com.dradario.ui.volunteer.SightedMainActivity
import app.config.AppConfig2
import app.wearable2.isFeatureEnabled
import app.core.CurrentUser
import app.errors.GenericError
import app.errors.TextPair
import app.errors.toUserFacingErrorOrDefault
import app.events.flatMapIntent
import app.events.flatMapResultIntent
import features.FeatureOrganizations
import jm.f_2
import jm.g_2
import io.reactivex.rxjava3.kotlin.Observables
import app.option.EmptyResultOperator
import app.option.Option
import app.option.toOption
import app.option.valueOrNull
import qn.a_2
import app.session2.VideoPreview
import analytics.events.RbmEvent
import java.util.UUID

/**
 * Suppresses lint's warning on discarded return values of reactive calls, such as the call on
 * deepLink near the end of init whose result is not kept.
 */
@SuppressLint("CheckResult")
class DeepLinkHandler(
    private val apiClient: ApiService2,
    private val analyticsClient: AnalyticsClient,
    private val appConfig: AppConfig2,
    private val bmeTelecom: VideoPreview,
    currentUser: CurrentUser,
    private val resources: Resources
) : SupportViewModel() {
    /**
     * One random id per handler instance, so every RbmEvent logged by resolveUri from this
     * instance carries the same session id.
     */
    private val sessionId = UUID.randomUUID()
    /**
     * Read-only view of the stream of user-facing error texts; ErrorEventsHolder implements it
     * over the stream built in init.
     */
    interface ErrorEventsSource {
        val events: g_2<TextPair>
    }

    /**
     * Counterpart for the stream of intents to start; SuccessEventsHolder implements it.
     */
    interface SuccessEventsSource {
        val events: g_2<Intent>
    }

    /**
     * These two vals have no initializer, so init must assign both, which it does last, once
     * errorResult and successResult exist.
     */
    val errorEvents: ErrorEventsSource
    val successEvents: SuccessEventsSource

    init {
        // Materialized results of resolving the first deep link
        val statFeed = a_2.s1<f_2<Intent>>()

        // URIs of incoming intents that carry data
        val deeplinkStream = intentStream
            .W { it.hasData() }
            .m0 { it.extractIntentData() }

        // A user present at construction is followed through observeUser, each value wrapped in
        // Option; otherwise the stream is built from EmptyResultOperator. resolveUri receives the
        // user through valueOrNull, so it branches on a nullable User.
        val userStream: g_2<Option<User>> = jm.Observable.of(currentUser.userOptional).Y { state ->
            if (state.isPresent()) {
                currentUser.observeUser().map { it.toOption() }
            } else {
                g_2.j0(EmptyResultOperator)
            }
        }

        // RxKotlin's combineLatest emits a Triple of the latest URI, user option and lifecycle
        // value once every source has emitted, so no link is resolved before a user state and a
        // Context are known; the Triple is destructured into uri, user and context.
        val deepLink = g_2.of(Observables.combineLatest(deeplinkStream, userStream, lifecycleStream)).V0(1)
            .Y { (uri, user, context) ->
                uri.resolveUri(user.valueOrNull(), context).m0 { intent ->
                    intent.withNewTaskFlags()
                }.n0()
            }
            .W { e -> !e.f() }
            .t(bindUntilDestroy())
        // statFeed is the shared source of both result streams below; deepLink is connected to it
        // here through its a method.
        deepLink.O0(statFeed::a)

        // Error results become a TextPair through toUserFacingErrorOrDefault, with a GenericError
        // built from resources as the fallback it is given.
        val errorResult = statFeed.flatMapIntent()
            .m0 { errorResource ->
                errorResource.toUserFacingErrorOrDefault(GenericError(resources))
            }

        // Successful resolutions arrive here as the intents resolveUri built.
        val successResult = statFeed.flatMapResultIntent()

        errorEvents = ErrorEventsHolder(errorResult)
        successEvents = SuccessEventsHolder(successResult)
    }

    // Maps a deep-link URI to the intent of the screen it opens, or to an error
    private fun Uri.resolveUri(user: User?, context: Context): g_2<Intent> {
        // Checked before the sign-in check, so these links resolve for signed-out users too. The
        // non-null second segment is why the !! on the next line cannot throw. Example:
        // /catalog/42/call gives id 42 with a call view.
        if (this.host == resources.getString(R.string.profiles_web_host) && (this.pathSegments.getOrNull(0) == "catalog" || this.pathSegments.getOrNull(0) == "organization") &&  this.pathSegments.getOrNull(1) != null) {
            val publicOrganizationId = this.pathSegments.getOrNull(1)!!
            val openCallView = this.pathSegments.getOrNull(2) == "call"
            // getTerms resolves the public id to publicOrganization. Signed-in users who are not
            // SIGHTED then get the full organization from getVolunteer by its id. Signed-out or
            // sighted users get the detail screen with publicOrganization itself.
            return apiClient.getTerms(publicOrganizationId).Y { publicOrganization ->
                if (user != null && user.userType != UserType.SIGHTED) {
                    apiClient.getVolunteer(publicOrganization.id).m0 { organization ->
                        if (openCallView) {
                            Intent(context, BVICallActivity::class.java)
                                .putExtra("com.dradario.intent_organization", organization)
                                .setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                            or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                        } else {
                            Intent(context, BVIGarnoNorOrganizationDetailActivity::class.java)
                                .putExtra(
                                    "extra_organization_id",
                                    organization.id
                                )
                                .setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                            or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )

                        }
                    }

                } else {
                    g_2.j0(
                        Intent(context, BVIGarnoNorOrganizationDetailActivity::class.java)
                            .putExtra(
                                "extra_public_organization",
                                publicOrganization
                            )
                            .setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                    )
                }
            }
        } else if (user == null) {
            // Every branch past this point needs a user, and from here on user is smart-cast to
            // non-null; signed-out users get SignInRequiredException for all other links.
            return g_2.U(SignInRequiredException(resources))
        } else if (this.host == "meta.service.example" && this.pathSegments.getOrNull(0) == "rbm-key") {
            // The rbm-key link is gated on isFeatureEnabled with the cached config; each refusal
            // logs an RbmEvent under sessionId before returning its error.
            return appConfig.getConfigCached().Y { config -> if(!isFeatureEnabled(config))
            {
                analyticsClient.toConsumerC().accept(
                    RbmEvent(
                        sessionId,
                        RbmEvent.RbmEventType.VIEW,
                        RbmEvent.RbmEventName.CONNECT_FEATURE_UNAVAILABLE
                    )
                )
                g_2.U(FeatureUnavailableError(context))
            } else {
                // Only BVI users may connect; any other type logs CONNECT_WRONG_USER_TYPE and
                // fails with WrongUserTypeError.
                when (user.userType) {
                    UserType.BVI -> g_2.j0(Intent(context, BVIConnectRBMActivity::class.java))

                    else -> {
                        analyticsClient.toConsumerC().accept(
                            RbmEvent(
                                sessionId,
                                RbmEvent.RbmEventType.VIEW,
                                RbmEvent.RbmEventName.CONNECT_WRONG_USER_TYPE
                            )
                        )
                        g_2.U(WrongUserTypeError(context))
                    }
                }
            } }
        } else if (this.host == resources.getString(R.string.share_web_host) && this.pathSegments.getOrNull(0) == "invite") {
            // The token is the second segment and is null for a bare /invite; it is passed to
            // verifyPhoneNumber as it stands. The returned name becomes the title of the
            // invite-accepted dialog on the main screen for the user's type.
            val inviteToken = this.pathSegments.getOrNull(1)
            return apiClient.verifyPhoneNumber(inviteToken).m0 {
                if (user.userType == UserType.BVI) {
                    Intent(context, BVIMainActivity::class.java)
                        .putExtra("com.dradario.intent_show_invite_accepted_dialog", true)
                        .putExtra("com.dradario.intent_show_invite_accepted_dialog_title", it.name)
                } else {
                    Intent(context, SightedMainActivity::class.java)
                        .putExtra("com.dradario.intent_show_invite_accepted_dialog", true)
                        .putExtra("com.dradario.intent_show_invite_accepted_dialog_title", it.name)
                }
            }
        } else if (this.host == resources.getString(R.string.share_web_host) && this.pathSegments.getOrNull(0) == "open-app") {
            // The when has no else branch, so it compiles only because BVI and SIGHTED cover every
            // UserType.
            return when (user.userType) {
                UserType.BVI -> g_2.j0(Intent(context, BVIMainActivity::class.java))
                UserType.SIGHTED -> g_2.j0(Intent(context, SightedMainActivity::class.java))
            }
        }

        // Every link handled below is for non-sighted users only, so SIGHTED users stop here with
        // WrongUserTypeException.
        if (user.userType == UserType.SIGHTED) {
            return g_2.U(WrongUserTypeException(resources))
        }

        // Organization or catalog links that reach here have no id, since those with one were
        // taken by the first branch; they open the main screen on tab 3.
        if (this.host == resources.getString(R.string.profiles_web_host) && (this.pathSegments.getOrNull(0) == "organization" || this.pathSegments.getOrNull(0) == "catalog")) {
            return g_2.j0(
                Intent(context, BVIMainActivity::class.java).putExtra(
                    "tab_id_key",
                    3
                )
            )
        }

        // A numeric id opens that organization's detail screen, so /group/7 fetches organization
        // 7. A missing or non-numeric id, as in /group/abc, opens the organizations list with the
        // group flag set. Group links on other hosts fall through to the sh/work/group branch
        // below.
        if (this.host == resources.getString(R.string.profiles_web_host) && this.pathSegments.getOrNull(0) == "group") {
            val groupId = this.pathSegments.getOrNull(1)?.toIntOrNull()
            if (groupId != null) {
                return apiClient.getVolunteer(groupId).T0 { organization ->
                    g_2.j0(
                        Intent(context, BVIGarnoNorOrganizationDetailActivity::class.java)
                            .putExtra(
                                "extra_organization_id",
                                organization.id
                            )
                            .setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                    )
                }
            } else {
                return g_2.j0(
                    Intent(context, BVIGarnoNorMainActivity::class.java)
                        .putExtra("com.dradario.intent_group_organizations", true)
                        .setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                )
            }
        }

        // The volunteer call starts from BVIMainActivity only when VideoPreview reports support
        // and READ_PHONE_NUMBERS is granted; in every other case BVICallActivity opens with the
        // android-main-cta call context.
        if (this.host == resources.getString(R.string.share_web_host) && this.pathSegments.getOrNull(0) == "call-volunteer") {
            if(bmeTelecom.isSupported(context)) {
                val permissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS)
                if (permissionGranted == PackageManager.PERMISSION_GRANTED) {
                    return g_2.j0(
                        Intent(context, BVIMainActivity::class.java)
                            .putExtra("com.dradario.intent_start_volunteer_call", true)
                    )
                }
            }

            return g_2.j0(
                Intent(context, BVICallActivity::class.java)
                    .putExtra("com.dradario.intent_call_context", "android-main-cta")
            )
        }

        // featureName selects an organization id from FeatureOrganizations; a missing parameter or
        // a name with no entry both fail with FeatureUnavailableException.
        if (this.host == "app.service.example" && this.pathSegments.getOrNull(0) == "call") {
            val featureName = this.getQueryParameter("featureName")
            if (featureName == null) {
                return g_2.U(FeatureUnavailableException(resources))
            }
            val volunteerId = FeatureOrganizations.organizationIdsByFeature()[featureName]
            if (volunteerId != null) {
                return apiClient.getVolunteer(volunteerId).m0 { organization ->
                    Intent(context, BVICallActivity::class.java)
                        .putExtra("com.dradario.intent_organization", organization)
                        .setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                }
            } else {
                return g_2.U(FeatureUnavailableException(resources))
            }
        }

        // These prefixes match on any host. /sh/12/call starts a call with organization 12, and
        // /sh/12 opens its detail screen. /work with no numeric id opens the list with the group
        // flag true, while /sh alone sets it false. Only this branch's list intent sets
        // extra_is_root.
        if (this.pathSegments.getOrNull(0) == "sh" ||
            this.pathSegments.getOrNull(0) == "work" ||
            this.pathSegments.getOrNull(0) == "group"
        ) {
            val volunteerId = this.pathSegments.getOrNull(1)?.toIntOrNull()
            val isWorkUrl = this.pathSegments.getOrNull(0) == "work"
            val isGroupUrl = this.pathSegments.getOrNull(0) == "group"
            val startCall =
                volunteerId != null && this.pathSegments.getOrNull(2) == "call"

            if (startCall) {
                // startCall is true only with a numeric id, so volunteerId is non-null here.
                return apiClient.getVolunteer(volunteerId).m0 { organization ->
                    Intent(context, BVICallActivity::class.java)
                        .putExtra("com.dradario.intent_organization", organization)
                }
            } else {
                return volunteerId?.let {
                    g_2.j0(
                        Intent(
                            context,
                            BVIGarnoNorOrganizationDetailActivity::class.java
                        )
                            .putExtra(
                                "extra_organization_id",
                                it
                            )
                    )
                } ?: g_2.j0(
                    Intent(context, BVIGarnoNorMainActivity::class.java)
                        .putExtra(
                            "com.dradario.intent_group_organizations",
                            isWorkUrl || isGroupUrl
                        )
                        .putExtra(
                            "extra_is_root",
                            true
                        )
                )
            }
        }

        // Matches on any host and opens the call screen with no organization extra.
        if (this.pathSegments.getOrNull(0) == "volunteers" && this.pathSegments.getOrNull(1) == "call") {
            return g_2.j0(Intent(context, BVICallActivity::class.java))
        }

        // Unmatched links end in an error stream, as the other refusals do.
        return g_2.U(UnsupportedLinkException(resources))
    }

    companion object {
        /**
         * setFlags replaces the whole flag set rather than adding to it, so an intent passed
         * through here keeps only these three flags. Any CLEAR_TASK flag set in a resolveUri
         * branch is lost.
         */
        private fun Intent.withNewTaskFlags(): Intent {
            return setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            )
        }

        /**
         * Paired with extractIntentData: only intents for which this returns true may be given to
         * it.
         */
        private fun Intent.hasData(): Boolean = data != null
        /**
         * The !! throws on an intent without data, so callers must check hasData first.
         */
        private fun Intent.extractIntentData(): Uri = data!!
    }
}
