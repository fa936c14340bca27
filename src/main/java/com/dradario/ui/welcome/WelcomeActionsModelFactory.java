/*
 * ViewModel factory that refuses any class but the one it was built with and returns the
 * component's welcomeActionsViewModel for it; the activity argument is not stored.
 */
package com.dradario.ui.welcome;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import compat.CompatActivity;

import injection.AppComponent;

public final class WelcomeActionsModelFactory implements ViewModelProvider.Factory {
    final Class expectedClass;
    final AppComponent component;

    public WelcomeActionsModelFactory(Class cls, CompatActivity activity, AppComponent component) {
        this.expectedClass = cls;
        this.component = component;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Exact class equality, so even a subclass request throws IllegalArgumentException.
        if (!modelClass.equals(this.expectedClass)) {
            throw new IllegalArgumentException("Unexpected argument: " + modelClass);
        }
        return (T) this.component.welcomeActionsViewModel();
    }
}
