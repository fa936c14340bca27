// Stand-in for the caller-trust library's secure services (absent here): a bound service whose every call first checks its caller.
package com.facebook.secure.ktx.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Parcel

/**
 * The binder that [doBind] makes is handed out behind a guard: each transaction runs
 * [assertTrustedBinderIdentity] on the binder thread of the call, whose caller it checks, and goes
 * on only when that does not throw.
 */
abstract class SecureBindableLifecycleServiceWithSwitchOff : Service() {
  /** Throws SecurityException when the current binder caller is not trusted. */
  protected abstract fun assertTrustedBinderIdentity()

  protected abstract fun doBind(intent: Intent): IBinder

  final override fun onBind(intent: Intent): IBinder = GuardedBinder(doBind(intent))

  private inner class GuardedBinder(private val service: IBinder) : Binder() {
    override fun getInterfaceDescriptor(): String? = service.interfaceDescriptor

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
      if (code == INTERFACE_TRANSACTION) return service.transact(code, data, reply, flags)
      assertTrustedBinderIdentity()
      return service.transact(code, data, reply, flags)
    }
  }
}
