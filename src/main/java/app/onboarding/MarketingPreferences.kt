package app.onboarding

import app.base.BaseViewModel
import app.core.CurrentUser
import com.dradario.model.User
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observer
import jm.g_2
import on.addTo

/**
 * The e-mail notifications screen's marketing choice: [outputs] shows the signed-in user's stored
 * choice, and a choice handed to [inputs] is sent to the server, whose answer becomes the user.
 */
class MarketingPreferences(
    private val apiClient: ApiService2,
    private val currentUser: CurrentUser,
) : BaseViewModel() {
    private val choices = qn.b_2.s1<Boolean>()

    val inputs = Inputs()
    val outputs = Outputs()

    inner class Inputs {
        fun marketingEnabled(): Observer<Boolean> = choices
    }

    inner class Outputs {
        fun marketingEnabled(): g_2<Boolean> =
            g_2.of(currentUser.observeUser()).m0 { it.hasAcceptedMarketing == true }
    }

    init {
        // A refused change leaves the stored choice as it was; the screen shows it when it comes back.
        choices.withLatestFrom(currentUser.observeUser()) { enabled, user -> user.id to enabled }
            .switchMap { (id, enabled) -> apiClient.updateVisibility(id, enabled).n0() }
            .subscribe { result -> if (result.isOnNext) currentUser.update(result.value as User) }
            .addTo(disposables)
    }
}
