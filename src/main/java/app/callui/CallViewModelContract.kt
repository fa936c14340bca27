package app.callui

/** The call screen's view model (CallViewModel), known to its screen by this type. */
internal interface CallViewModelContract
