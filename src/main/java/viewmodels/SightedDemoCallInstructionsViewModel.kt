package viewmodels

/**
 * The test-call instructions screen's view model: once the screen was shown and the app went to
 * the background, it rings the test call (the app's CallNotificationPresenter).
 */
typealias SightedDemoCallInstructionsViewModel = app.onboarding.CallNotificationPresenter
