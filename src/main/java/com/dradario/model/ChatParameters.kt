/*
 * Holds the chat image settings read from JSON: maximum dimension, JPEG compression and image
 * type.
 */
package com.dradario.model

import com.google.gson.annotations.SerializedName as c_2

data class ChatParameters(
        @field:c_2("image_max_dimension")
        val imageMaxDimension: Int,
        @field:c_2("image_jpeg_compression")
        val imageJpegCompression: Int,
        @field:c_2("image_type")
        val imageType: String
) {
    /**
     * These are plain vals rather than const, so Java code reaches them through Companion getters.
     */
    companion object {
        val IMAGE_TYPE_JPEG = "jpeg"
        val IMAGE_TYPE_PNG = "png"
        val IMAGE_MAX_DIMENSION = 2000
        val IMAGE_JPEG_COMPRESSION = 90
    }
}
