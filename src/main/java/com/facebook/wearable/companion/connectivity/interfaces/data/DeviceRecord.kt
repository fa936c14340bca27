package com.facebook.wearable.companion.connectivity.interfaces.data

/** A stored device: [type] is its device family (see DeviceExtensions). */
data class DeviceRecord(val type: Int)
