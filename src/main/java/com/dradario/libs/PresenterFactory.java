package com.dradario.libs;

import app.core.BaseViewModel;
import app.core.ViewModelFactory;

/**
 * Makes a screen's presenter of the given type when the screen has none yet (see
 * BasePresenterActivity).
 */
public interface PresenterFactory<P extends BaseViewModel> extends ViewModelFactory {
    @Override
    P create();
}
