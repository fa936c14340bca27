/*
 * Shows a modal whose title, body, action button and follow-up navigation are all driven by
 * streams from NotificationModalViewModel. injectComponent fetches the model through the nested
 * ViewModelFactory, and onCreate casts it and subscribes to each model stream through
 * composeWithScheduler, with every subscription bound to this activity's lifecycle. The body can
 * be plain text, markdown rendered to HTML, or a website, and each show method clears contentView
 * first, so the latest item wins. User input flows back into the model: button taps feed
 * createSignal, and link URLs the web views do not load themselves feed destroySignal. Intents the
 * model emits are started, and link results also finish the activity.
 */
package com.dradario.ui.common

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.dradario.dradario.R
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.text
import app.databinding.ActivityInfoModalBinding
import app.di2.ActivityComponent
import javascript.BmeJavascriptInterface
import logging.Logger
import app.rx.autoDispose as bindUntilEvent
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.events.startActivityConsumer
import validation.UrlValidator
import app.errors.TextPair
import android.content.Intent
import jm.g_2
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import app.onboarding.NotificationModalViewModel
import webview.HtmlWebView

class InfoModalNotificationActivity : BaseActivity() {
    /**
     * Set in onCreate before any subscription; the show methods and the web view clients read
     * contentView and loadingIndicator from it.
     */
    private lateinit var binding: ActivityInfoModalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInfoModalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Expects viewModel to hold the NotificationModalViewModel that injectComponent stores;
        // any other model type throws ClassCastException here.
        val viewModel = viewModel as NotificationModalViewModel
        // Each tap pushes one Unit into createSignal with no debouncing, so two quick taps send
        // two signals.
        binding.button
            .clicks()
            .bindUntilEvent(this)
            .subscribe { viewModel.lifecycleStreams.createSignal.onNext(Unit) }

        viewModel
            .modalStreams
            .title.of<String>()
            .composeWithScheduler()
            .bindUntilEvent(this)
            .subscribe {
                // With no action bar the title is silently dropped.
                supportActionBar?.title = it
            }

        viewModel
            .modalStreams
            .text.of<String>()
            .composeWithScheduler()
            .bindUntilEvent(this)
            .subscribe {
                // it!! throws on a null item; the text replaces whatever body was shown before.
                showPlainText(it!!)
            }

        // Every markdown item builds a fresh Parser and HtmlRenderer inside map, and the
        // conversion runs before composeWithScheduler is applied in the chain.
        viewModel
            .modalStreams
            .markdown.of<String>()
            // The modal's body comes as markdown; the web view shows it rendered as HTML.
            .map { HtmlRenderer.builder().build().render(Parser.builder().build().parse(it)) }
            .composeWithScheduler()
            .bindUntilEvent(this)
            .subscribe {
                showHtml(it!!)
            }

        // RxBinding's visibility consumer maps true to VISIBLE and false to GONE, so a modal
        // without an action frees the button's space instead of leaving a blank gap.
        viewModel
            .modalStreams
            .hasActionStream.of<Boolean>()
            .composeWithScheduler()
            .bindUntilEvent(this)
            .subscribe(binding.button.visibility(View.GONE)::accept)

        // Each title item becomes the button's label through RxBinding's text consumer.
        viewModel
            .modalStreams
            .actionTitle.of<String>()
            .composeWithScheduler()
            .bindUntilEvent(this)
            .subscribe(binding.button.text()::accept)

        viewModel
            .modalStreams
            .websiteUrl.of<String>()
            .composeWithScheduler()
            .bindUntilEvent(this)
            .subscribe {
                // Addresses that fail UrlValidator are only logged inside showWebsite, leaving the
                // earlier body in place.
                showWebsite(it!!)
            }

        // Each error is first shown through rxShowPresentableError; only the items that flatMap
        // emits reach finishActivityConsumer, so finishing waits for that step.
        viewModel
            .modalStreams
            .error.of<TextPair>()
            .composeWithScheduler()
            .flatMap { rxShowPresentableError(it) }
            .bindUntilEvent(this)
            .subscribe(finishActivityConsumer())

        // Action intents are started while the modal stays open, unlike linkResult below.
        viewModel
            .actionStreams
            .actionResult.of<Intent>()
            .composeWithScheduler()
            .bindUntilEvent(this)
            .subscribe(startActivityConsumer())

        // doOnNext runs before the subscriber for each item, so the target is started before this
        // activity finishes.
        viewModel
            .actionStreams
            .linkResult.of<Intent>()
            .composeWithScheduler()
            .bindUntilEvent(this)
            .doOnNext(startActivityConsumer())
            .subscribe(finishActivityConsumer())
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showWebsite(url: String) {
        // An address that fails the check is logged and dropped before contentView is cleared, so
        // the previous body stays.
        if (!UrlValidator.isValidUrl(url)) {
            Logger.error("Invalid arbitrary website URL: $url")
            return
        }
        binding.contentView.removeAllViews()
        val webView = WebView(this)
        val jsInterface = BmeJavascriptInterface(this)
        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        binding.contentView.addView(webView, layoutParams)
        // JavaScript and the interface are set up before loadUrl, so the first page already sees
        // them.
        webView.settings.javaScriptEnabled = true
        // Scripts on the loaded page, kept to the checked address's host below, can reach
        // BmeJavascriptInterface under the name "BMEInterface".
        webView.addJavascriptInterface(jsInterface, "BMEInterface")

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Nothing here shows the indicator again, so later same-host pages load without
                // it.
                binding.loadingIndicator.visibility = View.GONE
            }

            // Pages that reach BMEInterface stay on the checked address's host: links and redirects,
            // the first load's too, to another host are handed to the view model instead of loading here.
            override fun shouldOverrideUrlLoading(view: WebView, targetUrl: String) : Boolean {
                // url is showWebsite's parameter, not the page now shown, so every navigation is
                // compared with the host first requested. Example: loaded host a, link to host b:
                // the hosts differ, the URL goes to destroySignal and true stops the WebView; a
                // link within host a returns false and loads in place.
                val currentUri = Uri.parse(url);
                val targetUri = Uri.parse(targetUrl);
                if(currentUri.host != targetUri.host) {
                    (viewModel as NotificationModalViewModel).lifecycleStreams.destroySignal.onNext(targetUrl)
                    return true
                }
                return false
            }
        }

        binding.loadingIndicator.visibility = View.VISIBLE

        webView.loadUrl(url)
    }

    /**
     * Replaces the body with one TextView spanning the width; getDimension returns pixels as a
     * float and toInt truncates, so a 16.5 px margin becomes 16 px.
     */
    private fun showPlainText(text: String) {
        binding.contentView.removeAllViews()
        val textView = TextView(this)
        textView.text = text
        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
        layoutParams.marginEnd = resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
        layoutParams.topMargin = resources.getDimension(R.dimen.spacing_md).toInt()
        binding.contentView.addView(textView, layoutParams)
    }

    /**
     * Rendered markdown shows in an HtmlWebView whose client intercepts every navigation: the URL
     * goes to destroySignal and true keeps the rendered page in place.
     */
    private fun showHtml(html: String) {
        binding.contentView.removeAllViews()
        val htmlWebView = HtmlWebView(this)
        htmlWebView.loadHtml(html)
        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        binding.contentView.addView(htmlWebView, layoutParams)
        htmlWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                (viewModel as NotificationModalViewModel).lifecycleStreams.destroySignal.onNext(url)
                return true
            }
        }
    }

    /**
     * ViewModelProviders returns the instance already stored for this activity when there is one
     * and calls the factory only the first time, so the model survives configuration changes.
     */
    override fun injectComponent(component: ActivityComponent) {
        viewModel = ViewModelProviders.of(this, ViewModelFactory(NotificationModalViewModel::class.java, component)).get(
            NotificationModalViewModel::class.java
        )
    }

    /**
     * Ignores the requested class's own constructor and hands out
     * component.notificationModalViewModel(), but only when the requested class equals the one
     * given at construction.
     */
    class ViewModelFactory<out T : ViewModel> : ViewModelProvider.Factory {
        private val viewModelClass: Class<T>
        private val component: ActivityComponent

        constructor(vmClass: Class<T>, appComponent: ActivityComponent) {
            viewModelClass = vmClass
            component = appComponent
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The method's T shadows the class's T, hence the unchecked casts; injectComponent
            // passes NotificationModalViewModel for both, so the check passes, and any other class
            // throws IllegalArgumentException.
            if (modelClass.equals(viewModelClass as Class<*>)) {

                component.notificationModalViewModel()
                    .let { return it as T}
            } else {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }
    }

    companion object
}

/** The model hands its streams out untyped; each one carries a single kind of value. */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> g_2<*>.of(): g_2<T> = this as g_2<T>
