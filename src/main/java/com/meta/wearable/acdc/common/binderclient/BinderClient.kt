/*
 * Binds to a service on demand, trying candidate packages in order. getService returns the cached
 * interface if there is one; otherwise it binds each package with a fresh Connection and suspends
 * until that connection completes its deferred. A Connection writes the shared service field under
 * lock on connect and clears it on disconnect.
 */
package com.meta.wearable.acdc.common.binderclient

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.meta.common.monad.railway.Result
import com.meta.wearable.acdc.sdk.log.ACDCLog
import kotlinx.coroutines.CompletableDeferred

/**
 * Binds to the first of [packageNames] that serves [action] and hands out its interface. The
 * binding is kept and reused until the service disconnects.
 */
class BinderClient<T>(
    private val tag: String,
    private val context: Context,
    private val action: String,
    private val packageNames: List<String>,
    private val asInterface: (IBinder) -> T,
) {
  private val lock = Any()
  private var service: T? = null

  private inner class Connection(val result: CompletableDeferred<T?>) : ServiceConnection {
    /**
     * Set false by unbind, so a disconnect after this client has dropped the connection neither
     * clears the cache nor unbinds a second time.
     */
    @Volatile private var bound = true

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
      if (binder == null) {
        result.complete(null)
        return
      }
      val bound = asInterface(binder)
      synchronized(lock) { service = bound }
      result.complete(bound)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
      if (!bound) return
      synchronized(lock) { service = null }
      unbind()
    }

    override fun onNullBinding(name: ComponentName?) {
      result.complete(null)
    }

    fun unbind() {
      bound = false
      context.unbindService(this)
    }
  }

  suspend fun getService(): Result<T, BinderClientError> {
    // Returning inside synchronized leaves both the lock and getService when an interface is
    // already cached.
    synchronized(lock) { service?.let { return Result.success(it) } }
    for (packageName in packageNames) {
      val result = CompletableDeferred<T?>()
      val connection = Connection(result)
      val bound =
          try {
            context.bindService(
                Intent(action).setPackage(packageName), connection, Context.BIND_AUTO_CREATE)
          } catch (e: SecurityException) {
            ACDCLog.e(tag, "Not allowed to bind to $packageName", e)
            return Result.failure(BinderClientError.SECURITY_EXCEPTION_UPON_BINDING_TO_SERVICE)
          }
      if (!bound) continue
      // A null binder or null binding completes with null; that connection is then unbound and the
      // next package is tried.
      result.await()?.let { return Result.success(it) }
      connection.unbind()
    }
    ACDCLog.e(tag, "No service for $action in $packageNames")
    return Result.failure(BinderClientError.FAILED_TO_BIND_TO_SERVICE)
  }
}
