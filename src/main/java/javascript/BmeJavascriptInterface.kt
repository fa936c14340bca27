package javascript

import android.content.Context

/**
 * The object a website shown in an info modal reaches as "BMEInterface". The first commit calls
 * only its constructor; it holds the screen's context for the page's calls.
 */
class BmeJavascriptInterface(val context: Context)
