/*
 * Models a device description as a sealed choice between an address/port endpoint with a secure
 * flag and a singleton mock. Each variant is both kotlinx-serializable and hand-written
 * Parcelable, so every Creator must read values in exactly the order its writeToParcel writes
 * them.
 */
package com.facebook.wearable.companion.connectivity.interfaces.data

import android.os.Parcel
import android.os.Parcelable
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import kotlinx.serialization.Serializable

@DataClassGenerate(toString_uniqueJvmName = Mode.KEEP)
@Serializable
sealed class CustomDeviceInfo : Parcelable {
    @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP)
    @Serializable data class WiredDevice(val address: String, val port: Int, val secure: Boolean) :
        CustomDeviceInfo() {
      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WiredDevice> =
            object : Parcelable.Creator<WiredDevice> {
              // Reads the address string, the port int, then an int where any nonzero value means
              // secure; a null address makes the !! assertion throw.
              override fun createFromParcel(parcel: Parcel) =
                  WiredDevice(
                      parcel.readString()!!,
                      parcel.readInt(),
                      parcel.readInt() != 0,
                  )

              override fun newArray(size: Int) = arrayOfNulls<WiredDevice>(size)
            }
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeInt(port)
        // The Boolean is stored as 1 or 0 because createFromParcel decodes it with readInt() != 0.
        out.writeInt(if (secure) 1 else 0)
      }
    }

    @Serializable object MockDevice : CustomDeviceInfo() {
      @JvmField
      val CREATOR: Parcelable.Creator<MockDevice> =
          object : Parcelable.Creator<MockDevice> {
            override fun createFromParcel(parcel: Parcel): MockDevice {
              // Consumes the int written by writeToParcel so reads stay aligned, then returns the
              // single shared instance.
              parcel.readInt()
              return MockDevice
            }

            override fun newArray(size: Int) = arrayOfNulls<MockDevice>(size)
          }

      override fun describeContents(): Int = 0

      override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
      }

      /**
       * Gives a fixed name instead of the default class@hash text.
       */
      override fun toString() = "MockDevice"
    }
  }
