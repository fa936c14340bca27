/*
 * Shows a terms screen driven by a TermsViewModel and closes with RESULT_OK or RESULT_CANCELED.
 * onCreate sends agree-button clicks and back presses into the view model's resultStreams. It also
 * subscribes to its screenStreams for loading state, body and footnote text, error titles, the
 * terms links and the two finish signals. Each new terms list rebuilds a column of link buttons
 * separated by dividers, and a click on a link opens its URL through IntentLauncher.
 */
package com.dradario.ui.common

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.OrganizationTermsBinding
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import app.onboarding.TermsViewModel
import app.rx.autoDispose
import app.util.px
import com.dradario.dradario.R
import pl.RxView
import ql.RxTextView
import app.util.IntentLauncher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import qn.b_2

class OrganizationTermsActivity : BaseActivity() {

    private lateinit var binding: OrganizationTermsBinding

    override fun injectComponent(component: ActivityComponent) {
        val factory = TermsViewModelFactory(TermsViewModel::class.java, component)
        val viewModel = ViewModelProviders.of(this, factory).get(TermsViewModel::class.java)
        setViewModel(viewModel)
    }

    /**
     * Receives Unit from emitBackPress; onCreate maps each value to false for
     * resultStreams.termsRelay, and emitBackPress itself never finishes the activity.
     */
    private val dismissRelay = b_2.s1<Unit>()

    override fun emitBackPress() {
        dismissRelay.a(Unit)
    }

    /**
     * The binding must be inflated and set as content before subscribing, because every stream
     * below writes into its views. autoDispose(this) ties each subscription to the activity. Items
     * go through switchMap, so a newer terms list disposes the previous button set before building
     * the next one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrganizationTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        RxView.clicks(binding.agreeButton).map { Unit }
            .autoDispose(this)
            .subscribe((viewModel as TermsViewModel).resultStreams.organizationRelay)

        // A back press reports false to the view model. Closing is left to the
        // screenStreams.termsRelay subscription below.
        dismissRelay.map { false }
            .autoDispose(this)
            .subscribe((viewModel as TermsViewModel).resultStreams.termsRelay)

        (viewModel as TermsViewModel).screenStreams.items
            .composeWithScheduler()
            .autoDispose(this)
            .switchMap { termsList -> createTermsObservable(termsList) }
            .subscribe(this::openUrl)


        (viewModel as TermsViewModel).screenStreams.acceptance
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { finishWithAccept(Unit) }

        (viewModel as TermsViewModel).screenStreams.termsRelay
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { finishWithCancel(Unit) }


        (viewModel as TermsViewModel).screenStreams.titles
            .composeWithScheduler()
            .autoDispose(this)
            .flatMap { rxShowPresentableError(it) }.subscribe()


        (viewModel as TermsViewModel).screenStreams.loading
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(RxView.visibility(binding.loadingIndicator))

        (viewModel as TermsViewModel).screenStreams.bodies
            .map<CharSequence> { it }
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(RxTextView.text(binding.bodyText))

        (viewModel as TermsViewModel).screenStreams.footnotes
            .map<CharSequence> { it }
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(RxTextView.text(binding.footnoteText))

    }


    /**
     * Runs on each screenStreams.acceptance emission; the Unit argument carries no data.
     */
    private fun finishWithAccept(accepted: Unit) {
        setResult(RESULT_OK)
        finish()
    }

    private fun finishWithCancel(accepted: Unit) {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Parses each URL emitted by a terms button and hands the Uri to IntentLauncher with this
     * activity.
     */
    private fun openUrl(url: String) {
        IntentLauncher.openUrl(Uri.parse(url), this)
    }

    //Helper functions to create the terms list
    private fun createTermsObservable(termsList: List<Pair<String?, String?>>): Observable<String> {
        // Nothing is built until switchMap subscribes, which happens once per emitted terms list.
        return Observable.create { emitter ->
            populateTermsButtons(termsList, emitter)
        }
    }

    /**
     * Clears the container, then adds a divider and a button labelled with first for each pair,
     * plus one closing divider. Two terms give divider, button, divider, button, divider, and an
     * empty list leaves a single divider. A click emits second, with null turned into an empty
     * string.
     */
    private fun populateTermsButtons(termsList: List<Pair<String?, String?>>, emitter: ObservableEmitter<String>) {
        binding.buttonContainer.removeAllViews()
        val compositeDisposable = CompositeDisposable()
        for (term in termsList) {

            val button = layoutInflater.inflate(R.layout.terms_item_button, binding.buttonContainer,false ) as Button
            // Set the button text
            button.text = term.first
            // Set a click listener for the button
            val disposable = RxView.clicks(button)
                .map { term.second.orEmpty() }
                .doOnNext { emitter.onNext(it) }
                .subscribe()
            // Gathering the click subscriptions lets setDisposable cancel them all at once when
            // switchMap drops this list or the chain is disposed.
            disposable.addTo(compositeDisposable)

            // Add the button to the linear layout
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            addDivider()
            binding.buttonContainer.addView(button, params)
        }
        addDivider()
        emitter.setDisposable(compositeDisposable)
    }

    /**
     * Appends a full-width lightGray divider whose height is 1.px(this).
     */
    private fun addDivider() {
        val divider = View(this)
        divider.setBackgroundColor(resources.getColor(R.color.lightGray))
        val dividerParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            1.px(this)
        )
        binding.buttonContainer.addView(divider, dividerParams)
    }

    /**
     * Returns component.termsViewModel() only for the class given at construction and throws
     * IllegalArgumentException for any other class. The cast to T is unchecked.
     */
    class TermsViewModelFactory(private val viewModelClass: Class<*>, private val component: ActivityComponent) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == viewModelClass) {
                @Suppress("UNCHECKED_CAST")
                val viewModel = component.termsViewModel() as T
                return viewModel
            } else {
                throw java.lang.IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }
    }
}
