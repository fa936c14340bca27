package reactive

/**
 * Holds a callback-style controller so that Rx helpers can be written as its extensions.
 */
class ControllerWrapper<T>(val controller: T)
