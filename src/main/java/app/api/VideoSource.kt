/*
 * Describes where video comes from and derives torch availability, a camera name and a label from
 * it. A custom wearable source has a torch only while the wearable is connected.
 */
package app.api

import app.api.BmeWearableVideoCapturer as WearableVideoCapturer

sealed class VideoSource {
    data object Camera : VideoSource()

    data class Custom(val wearableVideoCapturer: WearableVideoCapturer) : VideoSource()

    val hasTorch: Boolean
        get() = when (this) {
            Camera -> true
            is Custom -> wearableVideoCapturer.isWearableConnected
        }

    val cameraName: String
        get() = when (this) {
            Camera -> "main"
            is Custom -> wearableVideoCapturer.wearableName
        }

    /**
     * For example, Camera gives "main", and a disconnected wearable named W gives "W_no_torch".
     */
    val label: String
        get() = if (hasTorch)
            "$cameraName"
        else
            "${cameraName}_no_torch"
}
