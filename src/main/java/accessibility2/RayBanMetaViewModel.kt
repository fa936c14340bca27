package accessibility2

/**
 * Holds a data connection so that its Rx bridges can be written as extensions of the holder.
 */
class RayBanMetaViewModel(val value: Any)
