/*
 * Wires a single text field to Rx streams: the screen pushes each text change into textFlow and a
 * dismiss event into validFlow. enabledFlow reports whether the latest text is non-blank, and
 * errorFlow emits the latest text on each dismiss if it is non-blank. A dismiss sent before any
 * text produces nothing, because withLatestFrom has no value to pair it with yet.
 */
package app.onboarding

import android.content.Context
import app.base.SupportViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

class TextInputViewModel(context: Context): SupportViewModel() {
    interface InputFlowsApi {
        val validFlow: Observer<Unit>
        val textFlow: Observer<String>
    }

    interface ErrorFlowApi {
        val errorFlow: Observable<String>
    }

    interface EnabledFlowApi {
        val enabledFlow: Observable<Boolean>
    }

    val inputFlows: InputFlowsApi
    val enabledFlow: EnabledFlowApi
    val errorFlow: ErrorFlowApi

    init {
        val text = PublishSubject.create<String>()
        val dismiss = PublishSubject.create<Unit>()

        // startWith(false) keeps the control disabled until the first text arrives, and share lets
        // every subscriber use one subscription to the subject.
        val validity = text
            .map {
                it.isNotBlank()
            }
            .startWith(false)
            .share()

        // Each dismiss takes the most recent text, so two dismisses without new typing emit the
        // same text twice.
        val passedText = dismiss.withLatestFrom(text) { _, activityText ->
            activityText
        }

        // Only non-blank text passes on dismiss.
        val passedTextValidity = passedText.filter {
            it.isNotBlank()
        }

        inputFlows = InputFlows(text, dismiss)
        enabledFlow = ValidityFlowSource(validity)
        errorFlow = NotEmptyFlowSource(passedTextValidity)
    }

    private inner class InputFlows(
        private val text: PublishSubject<String>,
        private val dismiss: PublishSubject<Unit>
    ): InputFlowsApi {
        override val validFlow: Observer<Unit>
            get() = dismiss
        override val textFlow: Observer<String>
            get() = text

    }

    private inner class ValidityFlowSource(
        override val enabledFlow: Observable<Boolean>
    ): EnabledFlowApi

    private inner class NotEmptyFlowSource(
        override val errorFlow: Observable<String>
    ): ErrorFlowApi
}
