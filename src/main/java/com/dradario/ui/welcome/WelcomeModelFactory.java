/*
 * Factory for WelcomeViewModel: given exactly the class it was constructed with, it returns
 * component.welcomeViewModel(), and any other class throws IllegalArgumentException. The
 * CompatActivity argument is accepted but not kept.
 */
package com.dradario.ui.welcome;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import compat.CompatActivity;

import injection.AppComponent;

public final class WelcomeModelFactory implements ViewModelProvider.Factory {
    final Class expectedClass;
    final AppComponent component;

    public WelcomeModelFactory(Class cls, CompatActivity activity, AppComponent component) {
        this.expectedClass = cls;
        this.component = component;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.equals(this.expectedClass)) {
            throw new IllegalArgumentException("Unexpected argument: " + modelClass);
        }
        return (T) this.component.welcomeViewModel();
    }
}
