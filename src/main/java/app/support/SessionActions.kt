/*
 * Turns a single LogOut action into a refresh of the shared session state with true, leaving
 * stored SSO input untouched.
 */
package app.support

import app.base.BaseViewModel
import app.core.SessionState

internal class SessionActions(
  private val loginLogout: SessionState,
) : BaseViewModel() {

  sealed class SessionAction {
    data object LogOut : SessionAction()
  }

  fun handleAction(action: SessionAction) = when (action) {
    SessionAction.LogOut -> {
      loginLogout.refresh(true)
    }
  }
}
