// Stand-in for the DataX library (native in the original, not served): a protocol status code.
package com.facebook.wearable.datax

class Error(val code: Int, val name: String) {
  override fun equals(other: Any?) = other is Error && other.code == code

  override fun hashCode() = code

  override fun toString() = name

  companion object {
    @JvmField val Ok = Error(0, "Ok")
    @JvmField val BadType = Error(1, "BadType")
    @JvmField val BadRequest = Error(2, "BadRequest")
    @JvmField val ServiceNotFound = Error(3, "ServiceNotFound")
    @JvmField val ServiceLost = Error(4, "ServiceLost")
    @JvmField val ServiceRestored = Error(5, "ServiceRestored")
    @JvmField val OutOfChannels = Error(6, "OutOfChannels")
    @JvmField val NotConnected = Error(7, "NotConnected")
  }
}
