/*
 * Runs the terms screen: it reads a variant key from the intent to pick a title, and on each
 * dismissal routes that key through selectFlow. For the updated-terms key the terms source is
 * loaded while err is set true and then false, which feeds errorFlag; other keys resolve straight
 * to true. Outcomes pass through isNotTrue to a fixed error alert and through identity, paired
 * again with the latest variant, to state for onboarding or stateErrors for updated terms.
 */
package app.onboarding

import android.content.Intent
import android.content.res.Resources
import app.base.SupportViewModel
import app.errors.TitledError
import app.option.mapFiltered
import app.option.toOption
import app.terms.TermsSource
import com.dradario.dradario.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import jm.g_2
import io.reactivex.rxjava3.kotlin.withLatestFrom
import qn.PublishSubject

class TermsViewModel2(terms: TermsSource, resources: Resources) : SupportViewModel() {
    val dismissal: DismissalSource
    val content: ContentSource
    val state: StateSource

    init {
        val dismiss = PublishSubject.create<Boolean>()
        val err = PublishSubject.create<Boolean>()
        // getStringExtra returns null when the extra is missing, and toOption wraps that result
        // before mapFiltered.
        val variants = intentStream.m0 { it.variantFromIntent() }.mapFiltered()
        val titles = variants.m0 { titleResFor(it) }

        val refresh = g_2.j0(R.string.terms_privacy_body)
        // Each dismiss value is paired with the latest variant, but selectFlow reads only
        // it.second, so the Boolean pushed into dismiss does not change the outcome; a dismiss
        // sent before any variant arrives is dropped by withLatestFrom.
        val choice = g_2.of(dismiss.withLatestFrom(variants))
                .Y { terms.selectFlow(err, it.second) }
                .F0()

        // buildErrorAlert ignores its argument, so every alert here carries the same title and
        // message strings.
        val fromDismissal = choice
                .W { isNotTrue(it) }
                .m0 { resources.buildErrorAlert(it) }

        // Variant that was active when the terms were accepted
        val acceptedKey = choice
                .W { identity(it) }
                .let { g_2.of(it.withLatestFrom(variants)) }
                .m0 { it.extractKey() }

        // Keys are compared for exact equality, so a variant other than the two known keys reaches
        // neither state nor stateErrors.
        val isOnboarding = acceptedKey
                .W { it.isOnboarding() }
                .m0 { completeUnit(it) }

        val titlesFromSwitch = acceptedKey
                .W { it.isUpdatedTerms() }
                .m0 { unitFor(it) }

        dismissal = DismissalSourceImpl(dismiss)
        content = ContentSourceImpl(titles, refresh, err, fromDismissal)
        state = StateSourceImpl(isOnboarding, titlesFromSwitch)
    }

    interface DismissalSource {
        val subject: Observer<Boolean>
    }

    interface ContentSource {
        val title: g_2<Int>
        val content: g_2<Int>
        val errorFlag: g_2<Boolean>
        val error: g_2<TitledError>
    }

    interface StateSource {
        val state: g_2<Unit>
        val stateErrors: g_2<Unit>
    }

    private class DismissalSourceImpl(override val subject: PublishSubject<Boolean>) : DismissalSource

    private class ContentSourceImpl(
        override val title: g_2<Int>,
        override val content: g_2<Int>,
        reset: PublishSubject<Boolean>,
        override val error: g_2<TitledError>)
        : ContentSource {
        /**
         * err receives true when an updated-terms load is subscribed and false when it ends by
         * completion, error or disposal; M0(false) is applied before the flag is exposed.
         */
        override val errorFlag: g_2<Boolean> = reset.M0(false)
    }

    private class StateSourceImpl(
        override val state: g_2<Unit>,
        override val stateErrors: g_2<Unit>)
        : StateSource

    companion object {
        private const val variantKey = "terms_activity_extra_variant_key"
        private const val onboarding = "onboarding"
        private const val updatedTerms = "updated_terms"

        fun Intent.variantFromIntent() = getStringExtra(variantKey).toOption()

        /**
         * Unknown keys fall back to the onboarding title: "updated_terms" gives
         * terms_privacy_updated_title, and "onboarding" or any other string gives
         * terms_privacy_title.
         */
        fun titleResFor(key: String) = when (key) {
            onboarding -> R.string.terms_privacy_title
            updatedTerms -> R.string.terms_privacy_updated_title
            else -> R.string.terms_privacy_title
        }

        fun Resources.buildErrorAlert(serr: Boolean): TitledError = TitledError(getString(R.string.terms_privacy_error_alert_title), getString(R.string.terms_privacy_error_alert_message))
        fun isNotTrue(any: Boolean) = !any
        fun identity(any: Boolean) = any
        fun Pair<Boolean, String>.extractKey() = second
        fun String.isOnboarding() = this == onboarding
        fun completeUnit(any: String) = Unit
        fun String.isUpdatedTerms() = this == updatedTerms
        fun unitFor(any: String) = Unit

        // Only updated terms go through the terms source; the signal is raised while that runs
        fun TermsSource.selectFlow(sig: PublishSubject<Boolean>, key: String) = when (key) {
            // Onboarding and unknown keys emit a single true without touching the terms source, so
            // err is not toggled for them.
            onboarding -> Observable.just(true)
            updatedTerms -> getTermsStream()
                    .doOnSubscribe { sig.emitTrue() }
                    .doFinally { sig.emitFalse() }
            else -> Observable.just(true)
        }

        fun PublishSubject<Boolean>.emitTrue() = onNext(true)
        fun PublishSubject<Boolean>.emitFalse() = onNext(false)
    }
}
