/*
 * Stores the device as Gson JSON in one string preference and reads it back as a stream of
 * optional devices.
 */
package app.core

import com.dradario.model.Device
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import jm.g_2
import com.google.common.base.Optional
import preferences.SharedStringPreference

/**
 * Keeps the device as JSON in one string preference.
 */
class DefaultProfileStore(
    private val preference: SharedStringPreference,
    private val gson: Gson
) : ProfileStore {
    /**
     * Absent stays absent; each stored string is parsed anew, and text that Gson cannot parse
     * fails the stream.
     */
    override fun observeDevice(): g_2<Optional<Device>> = g_2.of(
        Observable.wrap(preference.asObservable()).map { stored ->
            Optional.fromNullable((stored as Optional<*>).orNull()?.let { gson.fromJson(it as String, Device::class.java) })
        })

    override fun saveDevice(device: Device) = preference.set(gson.toJson(device))

    override fun clear() = preference.delete()
}
