/*
 * Shows a web page in a WebView inside a tab. After each page finishes loading, it injects app CSS
 * and a fixed viewport meta tag, then reads the page's title and page id through JavaScript
 * functions that the same injection defines. newInstance packs the configuration into the
 * arguments Bundle, and onCreate unpacks it; onCreate must run before onCreateView because url and
 * internalHosts are lateinit. Taps on links to internal hosts push a new instance of this fragment
 * through the activity's tab host, and links to other hosts are handed to IntentLauncher. The
 * scroll position and whether the page id was tracked are kept across pause and recreation.
 */
package com.dradario.ui.webcontent

import rx.adapters.AnalyticsClient
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.model.UserType
import app.databinding.WebContentBinding
import app.di2.DaggerViewComponent
import app.di2.ViewInjector
import analytics.events.WebContentViewEvent
import javax.inject.Inject
import app.tabs.TabFragment
import app.tabs.TabHost as TabManager
import app.option.toOption
import app.option.valueOrNull
import app.util.IntentLauncher
import app.util.UrlBuilder as WebUrlBuilder

class WebContentFragment
  : Fragment(), TabFragment {

  @Inject lateinit var analyticsClient: AnalyticsClient

  private var binding: WebContentBinding? = null
  private lateinit var url: String
  private lateinit var internalHosts: ArrayList<String>
  private lateinit var entry: WebContentViewEvent.WebContentEntry
  // When false, shouldOverrideUrlLoading returns false for every link, so all navigation stays
  // inside this WebView.
  private var pageLoadInNewFragment = true
  private var showBackButton: Boolean? = null
  // Captured in onPause and restored in onPageFinished after injection, so a reload returns to the
  // same position.
  private var scrollOffsetY = 0
  // Set after the first finished load even when no page id was found, and saved in the instance
  // state, so at most one page-id request is made for this fragment.
  private var pageIdIsLogged = false
  private var userType: UserType? = null
  private val styleElementId = "bme-app-styles"
  // These rules let pages hide or show content only inside the app, or only on Android; the string
  // is pasted into a single-quoted JavaScript literal, and so is customStyles.
  private val baseStyles = ".bme-app-hide { display: none; } .bme-app-show { display: block !important; } .bme-android-hide { display: none; } .bme-android-show { display: block !important; } :root { font: -apple-system-body; }"
  private var customStyles = ""

  private val bmeApplication
    get() = requireActivity().application as BMEApplication

  private fun buildComponent(): ViewInjector
    = DaggerViewComponent.builder()
    .rootComponent(bmeApplication.getRootComponent())
    .build()

  // Joins the three parts with spaces; an empty part only leaves an extra space, which CSS
  // ignores.
  private val styles: String
    get() = "$baseStyles ${getLargeFontStyles()} $customStyles"

  // Throws while binding is null, that is, before onCreateView has run.
  private fun getBinding(): WebContentBinding = binding!!

  // The comparison is strict: a fontScale of 1.3 adds the large-font rules, and exactly 1.2 adds
  // nothing.
  private fun getLargeFontStyles(): String =
    if (resources.configuration.fontScale > 1.2f) {
      ".bme-app-hide-if-large-font { display: none; } .bme-app-show-if-large-font { display: block !important; }"
    } else {
      ""
    }

  // Appends the style element, forces a non-zoomable device-width viewport, and defines
  // getAppTitle and getPageId as page globals; callback runs only after evaluation, so calls to
  // those functions belong inside it.
  private fun injectViewportScript(callback: () -> Unit) {
    val script: String = """
            var style = document.createElement('style');
            style.setAttribute('id', '$styleElementId');
            style.innerHTML = '${this.styles}';

            var head = document.head;
            head.appendChild(style);

            var viewportMeta = document.querySelector('meta[name="viewport"]');
            var viewportContent = 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no';
            if (viewportMeta == undefined) {
                viewportMeta = document.createElement('meta');
                viewportMeta.name = 'viewport';
                viewportMeta.content = viewportContent;
                head.appendChild(viewportMeta);
            } else {
                viewportMeta.content = viewportContent;
            }
            
            function getAppTitle() {
                var metas = document.getElementsByTagName('meta');

                for (var i = 0; i < metas.length; i++) {
                    if (metas[i].getAttribute('name') === 'bme-app-title') {
                        return metas[i].getAttribute('content');
                    }
                }

                return document.title;
            }

            function getPageId() {
                var metas = document.getElementsByTagName('meta');

                for (var i = 0; i < metas.length; i++) {
                    if (metas[i].getAttribute('name') === 'bme-app-page-id') {
                        return metas[i].getAttribute('content');
                    }
                }

                return null;
            }
        """.trimIndent()
    // The script's result is ignored; the callback is used only for sequencing.
    getBinding().webView.evaluateJavascript(script) { callback() }
  }

  private fun requestPageId() {
    // evaluateJavascript returns a JSON-encoded value, so a JavaScript null arrives as the text
    // "null" and is rejected here along with blank values.
    getBinding().webView.evaluateJavascript("getPageId()") {
      val pageId = it.toOption().valueOrNull() as String?
      if (pageId != null && pageId != "null" && !pageId.isBlank()) {
        analyticsClient.track(WebContentViewEvent(pageId, entry))
      }
    }
  }

  private fun evaluateAppTitle() {
    // getAppTitle returns the content of a bme-app-title meta tag when there is one, else
    // document.title; the call made from onCreateView happens before injection has defined it.
    getBinding().webView.evaluateJavascript("getAppTitle()") {
      val appTitle = it.toOption().valueOrNull() as String?
      if (appTitle != null && appTitle != "null") {
        // The result is a JSON string, so the surrounding quotes are stripped
        activity?.title = appTitle.subSequence(1, appTitle.length-1)
      }
    }
  }

  override fun getFragment(): Fragment {
    return this
  }

  // Animates scrollY from its current value to 0 over 200 ms; does nothing when no view exists.
  override fun scrollToTop() {
    binding?.run {
      val animation = ObjectAnimator.ofInt(webView, "scrollY", webView.scrollY, 0)
      animation.duration = 200
      animation.start()
    }
  }

  // Back presses are never consumed here.
  override fun onBackPressed(): Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection comes first so analyticsClient is set before any WebView callback can track.
    buildComponent().inject(this)

    // If arguments is null, url and internalHosts stay uninitialized and onCreateView throws when
    // it reads url.
    arguments?.let {
      url = it.getString("arg_url")!!
      internalHosts = it.getStringArrayList("arg_internal_hosts")!!
      // A missing entry falls back to LINK, while an unknown name makes valueOf throw.
      entry = it.getString("arg_entry")?.let(WebContentViewEvent.WebContentEntry::valueOf) ?: WebContentViewEvent.WebContentEntry.LINK
      pageLoadInNewFragment = it.getBoolean("arg_page_load_in_new_fragment", true)
      customStyles = it.getString("arg_custom_styles", "")
      userType = it.getString("arg_user_type", null)?.let { UserType.fromString(it) }
      // Defaults to false when the key is absent.
      showBackButton = it.getBoolean("show_back_button")
    }

    if (showBackButton == true) {
      (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // On first creation there is no saved state, so this yields 0 and false.
    scrollOffsetY = savedInstanceState?.getInt("scroll_offset_y", 0) ?: 0
    pageIdIsLogged = savedInstanceState?.getBoolean("page_id_is_logged", false) ?: false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = WebContentBinding.inflate(inflater, container, false)
    val webView = getBinding().webView
    webView.settings.domStorageEnabled = true
    // JavaScript must be on for the injected script and the evaluateJavascript calls to run.
    webView.settings.javaScriptEnabled = true
    webView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // A null context means the fragment is detached, so late WebView callbacks are ignored.
        if (context == null) return

        injectViewportScript {
          // Scroll back to same offset as when screen was paused
          webView.scrollTo(0, scrollOffsetY)

          getBinding().loadingIndicator.toOption().valueOrNull()?.visibility = View.GONE
          // The readyState value is discarded; evaluating it only orders the title and page-id
          // requests after injection.
          webView.evaluateJavascript("document.readyState") {
            evaluateAppTitle()

            if (!pageIdIsLogged) {
              requestPageId()
            }

            pageIdIsLogged = true
          }
        }
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        if (context == null) return

        getBinding().loadingIndicator.toOption().valueOrNull()?.visibility = View.VISIBLE
        getBinding().errorView.toOption().valueOrNull()?.visibility = View.GONE
        webView.toOption().valueOrNull()?.visibility = View.VISIBLE
      }

      override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
      ) {
        super.onReceivedError(view, errorCode, description, failingUrl)

        getBinding().errorView.toOption().valueOrNull()?.visibility = View.VISIBLE
        webView.toOption().valueOrNull()?.visibility = View.GONE
      }

      override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
      ): Boolean {

        // A request without a URL is blocked by returning true.
        val uri = request?.url ?: return true

        if (!pageLoadInNewFragment) {
          return false
        }

        val isInternalHost: Boolean = internalHosts.contains(uri.host)
        val isRedirect: Boolean = request.isRedirect

        // An internal link the user followed opens in a new fragment, with its URL rebuilt by
        // buildUrl using userType and "link"; the new fragment gets this entry's hosts and custom
        // styles.
        if (isInternalHost && !isRedirect) {
          val tabManager = activity as TabManager
          val urlWithLanguageTag = WebUrlBuilder.buildUrl(uri.toString(), userType, "link")
          val fragment = WebContentFragment.newInstance(
            url = urlWithLanguageTag,
            internalHosts = internalHosts,
            entry = WebContentViewEvent.WebContentEntry.LINK,
            customStyles = customStyles
          )
          tabManager.pushFragment(fragment)
          return true
        } else if (isInternalHost && isRedirect) {
          // Redirects to internal hosts load in place so the current navigation completes.
          return false
        }

        // All other hosts open outside the WebView; returning true stops the WebView from loading
        // them.
        IntentLauncher.openUrl(request.url, context)
        return true
      }
    }
    webView.webChromeClient = object : WebChromeClient() {
      override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
      ): Boolean {
        // Returning true tells the WebView the dialog handles the result; both the button and
        // dismissal call cancel, which lets the script continue.
        AlertDialog.Builder(requireContext())
          .setMessage(message)
          .setNegativeButton(R.string.general_ok) { _, _ -> result?.cancel() }
          .setOnCancelListener { _ -> result?.cancel() }
          .show()
        return true
      }

      override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
      ): Boolean {
        // Only the OK button confirms; Cancel and dismissal both cancel, so the script's confirm
        // call returns false.
        AlertDialog.Builder(requireContext())
          .setTitle(message)
          .setPositiveButton(R.string.general_ok) { _, _ -> result?.confirm() }
          .setNegativeButton(R.string.general_cancel) { _, _ -> result?.cancel() }
          .setOnCancelListener { _ -> result?.cancel() }
          .show()
        return true
      }
    }
    webView.loadUrl(url)
    evaluateAppTitle()
    return getBinding().root
  }

  override fun onPause() {
    super.onPause()

    // Stores the offset so the next onPageFinished can scroll back to it.
    scrollOffsetY = getBinding().webView.scrollY
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // The view may never have been created, so the offset is written only when a binding exists.
    if (binding != null) {
      outState.putInt("scroll_offset_y", getBinding().webView.scrollY)
    }
    outState.putBoolean("page_id_is_logged", pageIdIsLogged)
  }

  override fun onStop() {
    // Hides the up arrow that onCreate may have shown.
    super.onStop()

    (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Retry reloads the current page; onPageStarted then hides the error view again.
    getBinding().errorView.setRetryButtonClickedListener {
      getBinding().webView.reload()
    }
  }

  companion object {
    /**
     * Null customStyles and userType are left out of the Bundle, so onCreate's defaults apply: an
     * empty style string and no user type.
     */
    fun newInstance(
      url: String,
      internalHosts: List<String>,
      entry: WebContentViewEvent.WebContentEntry = WebContentViewEvent.WebContentEntry.LINK,
      customStyles: String? = null,
      userType: UserType? = null,
      pageLoadInNewFragment: Boolean = true,
      showBackButton: Boolean = false,
    ): WebContentFragment {
      val fragment = WebContentFragment()
      val args = Bundle()
      args.putString("arg_url", url)
      args.putStringArrayList("arg_internal_hosts", ArrayList(internalHosts))
      args.putString("arg_entry", entry.name)
      args.putBoolean("arg_page_load_in_new_fragment", pageLoadInNewFragment)
      if (userType != null) {
        args.putString("arg_user_type", userType.type())
      }
      if (customStyles != null) {
        args.putString("arg_custom_styles", customStyles)
      }
      args.putBoolean("show_back_button", showBackButton)
      fragment.arguments = args
      return fragment
    }
  }
}
