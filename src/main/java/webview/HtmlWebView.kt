package webview

import android.content.Context
import android.webkit.WebView

/** A web view that shows a piece of markup given as a string. */
class HtmlWebView(context: Context) : WebView(context) {
    /** Shows the given markup; relative references resolve against the app's assets. */
    fun loadHtml(html: String) {
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
    }
}
