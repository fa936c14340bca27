package app.core

import com.dradario.model.Device
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import jm.g_2
import ll.a_2
import preferences.SharedStringPreference

/**
 * Keeps the device as JSON in one string preference.
 */
class DefaultProfileStore(
    private val preference: SharedStringPreference,
    private val gson: Gson
) : ProfileStore {
    override fun observeDevice(): g_2<a_2<Device>> = g_2.of(
        Observable.wrap(preference.asObservable()).map { stored ->
            a_2.f((stored as ll.Optional<*>).g()?.let { gson.fromJson(it as String, Device::class.java) })
        })

    override fun saveDevice(device: Device) = preference.set(gson.toJson(device))

    override fun clear() = preference.delete()
}
