package app.core

/**
 * A view that a BasePresenter takes on resume.
 */
interface PresenterView
