/*
 * Assigns the CurrentUser that UserBlockedActivity reads; it has to be called before that activity
 * subscribes to currentUser.
 */
package com.dradario.ui.common;

import app.core.CurrentUser;

public abstract class UserBlockedActivityInjector {

  public static void setViewModel(UserBlockedActivity userBlockedActivity, CurrentUser currentUser) {
    userBlockedActivity.currentUser = currentUser;
  }
}
