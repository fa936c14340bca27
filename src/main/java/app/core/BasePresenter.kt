package app.core

/**
 * A view model that takes its view on every resume.
 */
abstract class BasePresenter<V : Any>() : BaseViewModel() {
    @Suppress("UNUSED_PARAMETER")
    constructor(environment: AppComponent) : this()

    @Suppress("UNCHECKED_CAST")
    override fun resume(view: ViewEventSource) {
        onTakeView(view as V)
        super.resume(view)
    }

    open fun onTakeView(view: V) {}
}
