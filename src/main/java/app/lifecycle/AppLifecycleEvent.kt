package app.lifecycle

/** The lifecycle of the screen that shows a view model, as the view model's [app.base.SupportViewModel.lifecycle] tells it. */
enum class AppLifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY,
}
