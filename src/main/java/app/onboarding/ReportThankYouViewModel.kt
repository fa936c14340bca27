/*
 * Turns the launching intent and three click subjects into the screen's streams. The intent is
 * mapped to an optional reported problem and an optional organization. Title, message and
 * contact-button visibility derive from the problem, while the clicks feed startCall, sendFeedback
 * and close.
 */
package app.onboarding

import android.content.Intent
import android.content.res.Resources
import app.base.SupportViewModel
import app.option.Option
import app.option.toOption
import com.dradario.dradario.R
import com.dradario.model.Organization
import com.dradario.model.RatingReportProblem
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject
import jm.g_2

/**
 * The thank-you screen after a call's report (BVIReportThankYouActivity): its texts follow the
 * reported problem; a technical problem or a request for support offers to contact support; the
 * call button calls the same organization again, and done closes the screen.
 */
class ReportThankYouViewModel(resources: Resources) : SupportViewModel() {

    interface Bindings {
        val title: g_2<String>
        fun message(): g_2<String>
        fun contactUsVisible(): g_2<Boolean>
        fun startCall(): g_2<Option<Organization>>
        fun sendFeedback(): g_2<Unit>
        fun close(): g_2<Unit>
    }

    interface Triggers {
        fun callClicks(): Observer<Unit>
        fun contactUsClicks(): Observer<Unit>
        fun doneClicks(): Observer<Unit>
    }

    /**
     * Buttons push into these through triggers, and bindings re-expose them, so each click reaches
     * only the observers subscribed at that moment.
     */
    private val callClicks = PublishSubject.create<Unit>()
    private val contactUsClicks = PublishSubject.create<Unit>()
    private val doneClicks = PublishSubject.create<Unit>()

    val triggers: Triggers = object : Triggers {
        override fun callClicks(): Observer<Unit> = callClicks
        override fun contactUsClicks(): Observer<Unit> = contactUsClicks
        override fun doneClicks(): Observer<Unit> = doneClicks
    }

    val bindings: Bindings

    init {
        val problems = intentStream.map { problemOf(it).toOption() }
        val organization = intentStream.map { organizationOf(it).toOption() }
        bindings = object : Bindings {
            override val title: g_2<String> = jm.Observable.of(problems.map {
                resources.getString(if (isAbusive(it)) R.string.report_thank_you_abusive_header else R.string.report_thank_you_header)
            })

            override fun message(): g_2<String> = jm.Observable.of(problems.map {
                resources.getString(if (isAbusive(it)) R.string.report_thank_you_abusive_text else R.string.report_thank_you_text)
            })

            override fun contactUsVisible(): g_2<Boolean> = jm.Observable.of(problems.map { needsSupport(it) })

            // withLatestFrom drops a click that comes before any intent has arrived. Later clicks
            // emit the organization from the latest intent, which may be empty.
            override fun startCall(): g_2<Option<Organization>> =
                jm.Observable.of(callClicks.withLatestFrom(organization) { _, org -> org })

            override fun sendFeedback(): g_2<Unit> = jm.Observable.of(contactUsClicks)

            override fun close(): g_2<Unit> = jm.Observable.of(doneClicks)
        }
    }

    /**
     * The cast is to a nullable type, so an absent extra yields null instead of throwing; an extra
     * of another type throws ClassCastException.
     */
    private fun problemOf(intent: Intent) =
        intent.getSerializableExtra("extra_rating_report_problem") as RatingReportProblem?

    @Suppress("DEPRECATION")
    private fun organizationOf(intent: Intent) =
        intent.getParcelableExtra<Organization>("com.dradario.intent_organization")

    /**
     * Only PERSONAL_INAPPROPRIATE counts as abusive; an empty problem gets the ordinary header and
     * text.
     */
    private fun isAbusive(problem: Option<RatingReportProblem>) =
        problem.getOrNull() == RatingReportProblem.PERSONAL_INAPPROPRIATE

    /**
     * Four technical problems and OTHER_CONTACT_SUPPORT show the contact button, and any other
     * problem or none hides it. For example, TECHNICAL_NO_AUDIO gives true and
     * PERSONAL_INAPPROPRIATE gives false.
     */
    private fun needsSupport(problem: Option<RatingReportProblem>) = when (problem.getOrNull()) {
        RatingReportProblem.TECHNICAL_POOR_VIDEO_QUALITY,
        RatingReportProblem.TECHNICAL_NO_VIDEO,
        RatingReportProblem.TECHNICAL_NO_AUDIO,
        RatingReportProblem.TECHNICAL_OTHER,
        RatingReportProblem.OTHER_CONTACT_SUPPORT -> true
        else -> false
    }
}
