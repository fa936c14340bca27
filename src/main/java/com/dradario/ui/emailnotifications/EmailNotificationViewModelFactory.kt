/*
 * Hands out the email-notification view model: if the requested class equals the one given at
 * construction, it returns the component's marketingPreferences() instance, otherwise it throws
 * IllegalArgumentException.
 */
package com.dradario.ui.emailnotifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.ActivityComponent

class EmailNotificationViewModelFactory(
    private val viewModelClass: Class<out Any>,
    private val component: ActivityComponent
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == viewModelClass) {
            return component.marketingPreferences() as T
        }
        throw IllegalArgumentException("Unexpected argument: $modelClass")
    }
}
