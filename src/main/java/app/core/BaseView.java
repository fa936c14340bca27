package app.core;

/**
 * A screen that a view model takes on resume (BaseViewModel.attachView).
 */
public interface BaseView {
}
