package app.core

/**
 * Makes a screen's view model when ViewModelRegistry holds none for it.
 */
fun interface ViewModelFactory {
    fun create(): BaseViewModel
}
