package com.dradario.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.ActivityComponent

@Suppress("UNCHECKED_CAST")
class DeleteUserViewModelFactory<VM : ViewModel>(
  private val modelClass: Class<VM>,
  private val component: ActivityComponent
) : ViewModelProvider.Factory {
  /**
   * Any class other than the one given at construction throws, which keeps the unchecked cast
   * below sound.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass != this.modelClass) throw IllegalArgumentException("Unexpected argument: $modelClass")
    return component.providePendingRegistrationViewModel() as T
  }
}
