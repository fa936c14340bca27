/*
 * Makes a LanguageChooserActivity use LanguageSettingsPresenter as its model: injectComponent asks
 * ViewModelProviders for it through the nested factory, which takes the instance from the
 * ActivityComponent.
 */
package com.dradario.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.di2.ActivityComponent
import app.onboarding.LanguageSettingsPresenter

class LanguageChooserPrimaryActivity : LanguageChooserActivity() {

    override fun injectComponent(component: ActivityComponent) {
        viewModel = ViewModelProviders.of(this, ViewModelFactory(LanguageSettingsPresenter::class.java, component)).get(LanguageSettingsPresenter::class.java)
    }


    /**
     * create returns component.languageSettingsPresenter() only when asked for the class given at
     * construction, which injectComponent sets to LanguageSettingsPresenter; any other class
     * throws IllegalArgumentException. The method's T shadows the class's T, so the result is cast
     * unchecked.
     */
    class ViewModelFactory<out T : ViewModel> : ViewModelProvider.Factory {
        private val viewModelClass: Class<T>
        private val component: ActivityComponent

        constructor(vmClass: Class<T>, appComponent: ActivityComponent) {
            viewModelClass = vmClass
            component = appComponent
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.equals(viewModelClass)) {

                component.languageSettingsPresenter()
                    .let { return it as T}
            } else {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }
    }
}
