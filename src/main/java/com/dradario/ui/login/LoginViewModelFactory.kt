/*
 * Hands out the login view model: if the requested class equals the stored one, it returns
 * component.loginViewModel(), otherwise it throws IllegalArgumentException.
 */
package com.dradario.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.ActivityComponent

class LoginViewModelFactory(
    private val viewModelClass: Class<out Any>,
    private val component: ActivityComponent
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == viewModelClass) {
            return component.loginViewModel() as T
        }
        throw IllegalArgumentException("Unexpected argument: $modelClass")
    }
}
