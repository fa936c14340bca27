package com.dradario.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.ActivityComponent

@Suppress("UNCHECKED_CAST")
class ChangePasswordViewModelFactory<VM : ViewModel>(
  private val modelClass: Class<VM>,
  private val component: ActivityComponent
) : ViewModelProvider.Factory {
  /**
   * Only the class given at construction is served; any other throws, so the unchecked cast holds.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass != this.modelClass) throw IllegalArgumentException("Unexpected argument: $modelClass")
    return component.provideSignInViewModel() as T
  }
}
