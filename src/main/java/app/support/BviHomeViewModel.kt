/*
 * Backs a home screen for BVI users by exposing a screen state flow, a boolean UI stream and a
 * log-out action. The UI stream pairs each cached config emission with the latest present user and
 * is true only for BVI users whose config passes isFeatureEnabled or whose wearable is registered.
 * Log-out clears the stored SSO input and then refreshes the shared session state with false.
 */
package app.support

import android.content.Context
import app.base.BaseViewModel
import app.config.AppConfig2
import app.core.AppComponent
import app.wearable2.isFeatureEnabled
import com.dradario.model.User
import com.dradario.model.UserType
import com.meta.wearable.mwsdk.core.MetaWearables
import jm.g_2
import io.reactivex.rxjava3.kotlin.withLatestFrom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import preferences.StringPreference

class BviHomeViewModel(
  private val context: Context,
  environment: AppComponent,
  appConfig: AppConfig2,
  private val lastSSOInputPreference: StringPreference,
) : BaseViewModel() {

  sealed class HomeAction {
    data object LogOut : HomeAction()
  }

  sealed class HomeState {
    data object Ready : HomeState()
    data object IsLoading : HomeState()
  }

  /**
   * The state starts as Ready and is exposed read-only through state.
   */
  private val mutableState = MutableStateFlow<HomeState>(HomeState.Ready)
  val state = mutableState.asStateFlow()

  private val loginLogout = environment.sessionState
  private val currentUser = environment.userRepository

  /**
   * Assigned once in init; the private setter stops outside code from replacing the stream.
   */
  var uiStateSource: UiStateSource
    private set

  init {
    // The lambdas call isPresent before get, so the cast to User only runs on present values.
    val userStream = currentUser
      .userOptional.let { g_2.of(it) }
      .W { it.isPresent() }
      .m0 { it.get() as User }

    // True for BVI users whose config passes the promo check or who have a registered Meta wearable
    uiStateSource = UiState(
      g_2.of(appConfig.getConfigCached().withLatestFrom(userStream))
        .m0 { (config, user) ->
          user.userType == UserType.BVI &&
            (isFeatureEnabled(config) || MetaWearables.getInstance(context).isRegistered())
        },
    )
  }

  /**
   * The SSO input is cleared before the refresh; SessionActions passes true to refresh for its own
   * log-out.
   */
  fun handleAction(action: HomeAction) = when (action) {
    HomeAction.LogOut -> {
      lastSSOInputPreference.delete()
      loginLogout.refresh(false)
    }
  }

  interface UiStateSource {
    val stateSource: g_2<Boolean>
  }

  /**
   * Kept private so callers only see the UiStateSource interface.
   */
  private class UiState(
    override val stateSource: g_2<Boolean>,
  ) : UiStateSource
}
