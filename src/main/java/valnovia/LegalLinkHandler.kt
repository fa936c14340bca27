/*
 * Opens one of two fixed legal web pages in whatever app handles ACTION_VIEW, chosen by the
 * LegalLinkAction passed to handleAction.
 */
package valnovia

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.BaseViewModel

class LegalLinkHandler(private val context: Context) : BaseViewModel() {
    sealed class LegalLinkAction {
        data object GoToTerms : LegalLinkAction()
        data object GoToPrivacyPolicy : LegalLinkAction()
    }

    /**
     * Both branches build the same ACTION_VIEW intent and differ only in the URL.
     * FLAG_ACTIVITY_NEW_TASK is set because startActivity is called on the stored Context, which
     * need not be an Activity.
     */
    fun handleAction(action: LegalLinkAction) {
        when (action) {
            LegalLinkAction.GoToTerms -> {
                val url = "https://www.vendor.example/terms"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            LegalLinkAction.GoToPrivacyPolicy -> {
                val url = "https://www.vendor.example/privacy"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }
}
