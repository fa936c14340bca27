/*
 * Shows, as Compose state, whether the intro preference was still false when this object was
 * built, then sets it to true so later instances start with false.
 */
package app.assistant

import app.core.BasePresenter
import app.core.PresenterView
import preferences.BooleanPreference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class GarnoNorIntroState(
    hasShownGarnoNorIntroPreference: BooleanPreference
) : BasePresenter<PresenterView>() {

    val hasShownIntro: MutableState<Boolean> =
        mutableStateOf(!hasShownGarnoNorIntroPreference.get())

    /**
     * Runs after hasShownIntro has read the old value, because property initializers and init
     * blocks execute in declaration order.
     */
    init {
        if (!hasShownGarnoNorIntroPreference.get()) {
            hasShownGarnoNorIntroPreference.set(true)
        }
    }
}
