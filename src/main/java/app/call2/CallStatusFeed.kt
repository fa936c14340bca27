/*
 * Turns a call's connection streams and an optional organization into one stream of localized
 * status strings. The constructor merges independent sources: a waiting text from the first
 * organization value, a still-waiting text ten seconds later unless the call connects first, a
 * connected text on the first content signal, reconnecting and temporarily-disconnected texts from
 * later session values, and an empty string on failure. Consecutive equal strings are dropped. The
 * connected text is also spoken through text to speech by a subscription made during construction
 * and held in the passed disposables.
 */
package app.call2

import android.content.res.Resources
import app.api.ConnectionStateStreams
import app.events.EmptyResult
import app.foreground.AppState
import app.foreground.ForegroundSource
import app.option.Option
import app.option.mapFiltered
import app.option.valueOrNull
import com.dradario.dradario.R
import com.dradario.model.Organization
import com.dradario.model.OrganizationType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import tts.Speaker as TextToSpeech
import java.util.concurrent.TimeUnit

/** Pairs each latest value of this stream with the latest of [other]. */
private fun <T : Any, R : Any> Observable<T>.combineLatest(other: Observable<R>): Observable<Pair<T, R>> =
    Observable.combineLatest(this, other) { t, r -> Pair(t, r) }

class CallStatusFeed(
    resources: Resources,
    callSession: Observable<ConnectionStateStreams>,
    organization: Observable<Option<Organization>>,
    bmeTextToSpeech: TextToSpeech,
    disposables: CompositeDisposable,
    appState: ForegroundSource
) {

    val statuses: Observable<String>

    init {
        // The first content() signal of any session counts as connected. It drives the connected
        // text and also ends the still-waiting timer, and each of those uses subscribes to it
        // separately.
        val connection = callSession
            .flatMap { asCounterpart(it) }
            .take(1)
        // Because of distinctUntilChanged, a loading value of false arriving right after the
        // connected text maps to that same text again and is not emitted twice.
        statuses = Observable.merge(
            listOf(
                callSession
                    .flatMap { volunteersOnlyUpdates(it) }
                    .skip(1)
                    .map { reconnectingText(resources, it) }
                    .takeUntil(
                        callSession.flatMap { disconnectedSessionUpdates(it) }
                    ),
                connection
                    .map { connectedText(resources, it) }
                    .also {
                        // Announces the connection while the app is in the background
                        it.combineLatest(bmeTextToSpeech.observeReady())
                            .filter { isInBackground(appState, it) }
                            .switchMap { speakStatus(bmeTextToSpeech, it) }
                            .materialize()
                            .subscribe()
                            .also {
                                // The speech subscription lives until disposables is disposed.
                                // materialize turns an error into a notification, so subscribe()
                                // without an error handler never receives onError.
                                it.addTo(disposables)
                            }
                    },
                callSession
                    .flatMap { reconnectUpdates(it) }
                    .combineLatest(organization)
                    .filter { isVolunteersWaiting(it) }
                    .map { bviVolunteersDisconnectedText(resources, it) },
                callSession
                    .flatMap { counterpartRetryUpdates(it) }
                    .combineLatest(organization)
                    .filter { isOrganizationWaiting(it) }
                    .map { disconnectedText(resources, it) },
                callSession
                    .flatMap { counterpartObservable(it) }
                    .map { emptyText(it) },
                Observable.just(EmptyResult)
                    .flatMap { sessionOnly(organization, it) }
                    .map { stillWaitingText(resources, it) }
                    .delay(10, TimeUnit.SECONDS)
                    .takeUntil(connection),
                organization
                    .map { waitingText(resources, it) }
                    .take(1)
            )
        )
            .distinctUntilChanged()
    }

    private fun asCounterpart(it: ConnectionStateStreams): Observable<Unit> = it.content()

    private fun stillWaitingText(resources: Resources, it: Option<Organization>): String {
        // When an organization is present its name fills the text; otherwise the volunteers
        // variant is used.
        return if (it.isDefined) {
            resources.getString(
                R.string.mobile_call_status_org_still_waiting,
                it.valueOrNull!!.name
            )
        } else {
            resources.getString(R.string.mobile_call_status_volunteers_still_waiting)
        }
    }

    /**
     * Makes the same choice as stillWaitingText, but only the first organization value reaches it.
     */
    private fun waitingText(resources: Resources, it: Option<Organization>): String {
        return if (it.isDefined) {
            resources.getString(R.string.mobile_call_status_org_waiting, it.valueOrNull!!.name)
        } else {
            resources.getString(R.string.mobile_call_status_volunteers_waiting)
        }
    }

    private fun connectedText(resources: Resources, it: Unit) = resources.getString(R.string.mobile_call_status_connected)

    /**
     * The pair's second value is the ready flag from observeReady. Speech happens only when that
     * flag is true and the app is in BACKGROUND at the moment of emission.
     */
    private fun isInBackground(
        appState: ForegroundSource,
        it: Pair<*, *>
    ) = it.second as Boolean && appState.state == AppState.BACKGROUND

    /**
     * Runs under switchMap, so a newer status disposes the previous speak stream.
     */
    private fun speakStatus(
        tts: TextToSpeech,
        it: Pair<*, *>
    ) = tts.speak(it.first as String, null, false)

    /**
     * The caller's skip(1) drops the first initial value, so only later values produce
     * reconnecting text.
     */
    private fun volunteersOnlyUpdates(it: ConnectionStateStreams): Observable<Boolean> {
        return it.initial()
    }

    /**
     * The first loading value is skipped, so only later changes produce disconnected or connected
     * texts.
     */
    private fun counterpartRetryUpdates(it: ConnectionStateStreams): Observable<Boolean> =
        it.loading().skip(1)

    /**
     * Sends loading values to the organization branch. isVolunteersWaiting is the exact
     * complement, so each combined pair passes exactly one of the two filters.
     */
    private fun isOrganizationWaiting(it: Pair<*, *>) = (it.second as Option<Organization>).isDefined

    private fun disconnectedText(
        resources: Resources,
        it: Pair<*, *>
    ) = if (it.first as Boolean) {
        // Reached only after isOrganizationWaiting passed, so the option holds a value here.
        val organization = (it.second as Option<Organization>).valueOrNull!!
        // SPECIALIZED_HELP gets its own text, and every other key shares the general organization
        // text.
        when (organization.key) {
            OrganizationType.SPECIALIZED_HELP -> resources.getString(R.string.mobile_call_status_bvi_specialized_help_counterpart_disconnected_temporarily)
            else -> resources.getString(R.string.mobile_call_status_bvi_org_counterpart_disconnected_temporarily)
        }
    } else {
        // A loading value of false returns the status to the connected text.
        resources.getString(R.string.mobile_call_status_connected)
    }

    /**
     * Repeats counterpartRetryUpdates and feeds the branch used when there is no organization.
     */
    private fun reconnectUpdates(it: ConnectionStateStreams): Observable<Boolean> = it
        .loading().skip(1)

    private fun isVolunteersWaiting(it: Pair<*, *>) =
        !(it.second as Option<Organization>).isDefined

    private fun bviVolunteersDisconnectedText(
        resources: Resources,
        it: Pair<*, *>
    ) = if (it.first as Boolean) {
        resources.getString(R.string.mobile_call_status_bvi_volunteers_counterpart_disconnected_temporarily)
    } else {
        resources.getString(R.string.mobile_call_status_connected)
    }

    private fun counterpartObservable(it: ConnectionStateStreams): Observable<Unit> = it.failure()

    /**
     * A failure clears the displayed status.
     */
    private fun emptyText(it: Unit) = ""

    /**
     * True shows reconnecting, and false yields an empty string that clears the status.
     */
    private fun reconnectingText(resources: Resources, it: Boolean): String {
        return if (it) {
            resources.getString(R.string.mobile_call_status_text_reconnecting)
        } else {
            ""
        }
    }

    /**
     * Any emission after mapFiltered ends the reconnecting source permanently.
     */
    private fun disconnectedSessionUpdates(it: ConnectionStateStreams) =
        it.disconnected().mapFiltered()

    /**
     * Every organization value is delayed ten seconds, not only the first. takeUntil(connection)
     * drops any value still pending once the call connects.
     */
    private fun sessionOnly(
        organization: Observable<Option<Organization>>,
        it: EmptyResult
    ) = organization
}
