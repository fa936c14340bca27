package accessibility2

import app.foreground.ForegroundSource

/**
 * Receivers of the stream helpers: each holds the object whose callbacks a stream listens to.
 */
class ForegroundWrapper(val source: ForegroundSource)

class TorchWrapper<T>(val value: T)

class ObserverHandle<T>(val observer: T)
