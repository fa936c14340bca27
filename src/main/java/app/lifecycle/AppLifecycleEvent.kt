package app.lifecycle

/** The lifecycle events of the screen that shows a view model: the same events the other presenters read as RxLifecycle's ActivityEvent. */
typealias AppLifecycleEvent = com.trello.rxlifecycle4.android.ActivityEvent
