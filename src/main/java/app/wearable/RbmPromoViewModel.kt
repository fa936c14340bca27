/*
 * Exposes whether the wearable group promo is enabled and opens an FAQ page for the screen's one
 * action.
 */
package app.wearable

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.BaseViewModel
import app.config.AppConfig2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RbmPromoViewModel(
    private val context: Context,
    private val appConfig: AppConfig2
) : BaseViewModel() {

    sealed class RbmPromoAction {
        data object GoToFAQ:RbmPromoAction()
    }

    /**
     * Read once at construction, so later config changes are not picked up; a missing promo config
     * counts as false.
     */
    private val _groupPromo = MutableStateFlow(appConfig.getCurrentConfig().wearableRbmPromoConfig?.groupGeneralPromoEnabled ?: false)
    val groupPromo = _groupPromo.asStateFlow()

    fun onAction(action: RbmPromoAction) {
        when(action) {
            RbmPromoAction.GoToFAQ -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/rbm-faq"))
                // NEW_TASK lets startActivity work from a non-Activity context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }
}
