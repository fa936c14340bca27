/*
 * Mirrors the user's text into a TextInputViewModel, which decides when the send button is enabled
 * and when the screen ends. Button clicks go to the view model's validFlow. Each string from
 * errorFlow becomes the result intent, is set as RESULT_OK, and then the activity finishes.
 * Separately, a Flag from the root component is switched on in onResume and off in onPause.
 */
package com.dradario.ui.common

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.RateReportDetailedTextBinding
import app.di2.ActivityComponent
import app.events.finishActivityConsumer
import app.state2.Flag
import app.onboarding.TextInputViewModel
import app.rx.autoDispose
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.enabled
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents

/**
 * Collects free text and returns it to the caller with RESULT_OK under the extra
 * "com.dradario.intent_report_text".
 */
class RateReportDetailedTextActivity : BaseActivity() {
    private lateinit var binding: RateReportDetailedTextBinding

    // The text field and send button as RateReportDetailedTextActivity_ViewBinding binds them.
    @JvmField var detailedTextView: android.widget.EditText? = null
    @JvmField var sendButton: android.widget.Button? = null


    override fun injectComponent(component: ActivityComponent) {
        val factory = RateReportViewModelFactory(TextInputViewModel::class.java, component)
        val viewModel = ViewModelProviders.of(this, factory).get(TextInputViewModel::class.java)
        setViewModel(viewModel)
    }

    /**
     * Resolved on first access, which in this class is onResume, so the root component is not
     * queried during creation.
     */
    private val presenterLazy = lazy { createPresenter() }

    private val presenter: Flag
        get() = presenterLazy.value

    private fun createPresenter(): Flag {
        val appComponent = getBmeApplication().getRootComponent()
        return appComponent.provideFlagStore()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RateReportDetailedTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // startWith seeds textFlow with the field's current contents, so the view model has a
        // value before the first edit.
        binding.editText.afterTextChangeEvents()
            .map{ it.view().text.toString() }
            .startWith(binding.editText.text.toString())
            .autoDispose(this)
            .subscribe((viewModel as TextInputViewModel).inputFlows.textFlow)

        (viewModel as TextInputViewModel).enabledFlow.enabledFlow
            .autoDispose(this)
            .subscribe(binding.button.enabled())

        // Clicks produce no result here. In the errorFlow chain that follows, doOnNext calls
        // setResult before finishActivityConsumer runs, so the result is already set when the
        // activity finishes.
        binding.button.clicks()
            .autoDispose(this)
            .subscribe((viewModel as TextInputViewModel).inputFlows.validFlow)

        (viewModel as TextInputViewModel).errorFlow.errorFlow
            .autoDispose(this)
            .map { text -> buildReportIntent(text) }
            .doOnNext(this::setReportResult)
            .subscribe(finishActivityConsumer())

    }

    /**
     * The flag is true only between onResume and onPause.
     */
    override fun onPause() {
        super.onPause()
        presenter.isEnabled = false
    }
    override fun onResume() {
        super.onResume()
        presenter.isEnabled = true
    }

    private fun setReportResult(intent: Intent) {
        setResult(RESULT_OK, intent)
    }

    companion object {
        /**
         * Returns a bare Intent whose only content is the report text extra.
         */
        private fun buildReportIntent(text: String): Intent {
            val intent = Intent()
            intent.putExtra("com.dradario.intent_report_text", text)
            return intent
        }
    }
    /**
     * Only the class given at construction yields component.textInputViewModel(); any other
     * requested class throws IllegalArgumentException.
     */
    class RateReportViewModelFactory(private val viewModelClass: Class<*>, private val component: ActivityComponent) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == viewModelClass) {
                @Suppress("UNCHECKED_CAST")
                val viewModel = component.textInputViewModel() as T
                return viewModel
            } else {
                throw java.lang.IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }
    }

}
