/*
 * Supplies ChatImageFlow from the activity component, only for the class given at construction;
 * requesting any other view model class throws IllegalArgumentException.
 */
package com.dradario.ui.bvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.ActivityComponent

class DescribeActionLauncherViewModelFactory(
    private val viewModelClass: Class<*>,
    private val component: ActivityComponent
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        viewModelClass -> component.chatImageFlow() as T
        else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
    }
}
