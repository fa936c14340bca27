/*
 * Stores whether the smart-glasses group call promotion was acknowledged, through an injected
 * BooleanPreference.
 */
package com.dradario.ui.rbm.metasmartglassesgroupcallpromotion

import app.base.SupportViewModel
import preferences.BooleanPreference

class MetaSmartGlassesPromotionViewModel(
    private val metaSmartGlassesGroupCallPromotionShownPreference: BooleanPreference
) : SupportViewModel() {
    fun handleAction(action: PromotionAction) {
        when (action) {
            // Sets the preference to true and never back to false, so repeated acknowledgements
            // have no further effect.
            PromotionAction.Acknowledged -> metaSmartGlassesGroupCallPromotionShownPreference.set(true)
        }
    }

    sealed class PromotionAction {
        object Acknowledged : PromotionAction()
    }
}
