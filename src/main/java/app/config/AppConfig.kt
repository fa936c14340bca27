package app.config

import com.dradario.libs.appconfig.remotetabconfig.RemoteTabConfig
import com.dradario.libs.appconfig.wearablerbmpromo.WearableRBMPromoConfig
import com.google.gson.annotations.SerializedName

/**
 * Represents the application configuration fetched from the backend.
 *
 * Every value is nullable; the accessors fall back to a default when the server did not send one.
 */
data class AppConfig(
        @SerializedName("photos_enabled")
        private val _photosEnabled: Boolean?,

        @SerializedName("for_work_enabled")
        private val _forWorkEnabled: Boolean?,

        @SerializedName("volunteer_label_call_enabled")
        private val _volunteerCallLabelsEnabled: Boolean?,

        @SerializedName("android_use_community_portal")
        private val _useCommunityPortal: Boolean?,

        @SerializedName("chat_enabled")
        private val _bmaiEnabled: Boolean?,

        @SerializedName("chat_image_jpeg_compression")
        private val _bmaiJpegCompression: Int?,

        @SerializedName("chat_image_max_dimension")
        private val _bmaiImageMaxDimension: Int?,

        @SerializedName("wearable_rbm_enabled")
        private val _wearableRBMEnabled: Boolean?,

        @SerializedName("wearable_rbm_promo_enabled")
        private val _wearableRBMPromoEnabled: Boolean?,

        @SerializedName("wearable_rbm_blocked")
        private val _wearableRBMBlocked: Boolean?,

        @SerializedName("wearable_rbm_group_calling_enabled")
        private val _wearableRBMGroupCallingEnabled: Boolean?,

        @SerializedName("wearable_rbm_promo_config")
        private val wearableRBMPromoConfig: WearableRBMPromoConfig?,

        @SerializedName("wearable_rbm_debug_actions_enabled")
        private val _wearableRBMDebugActionsEnabled: Boolean?,

        @SerializedName("bmai_speech_output_available")
        private val _bmaiSpeechOutputAvailable: Boolean?,

        @SerializedName("chat_archive_enabled_android")
        private val _chatArchiveEnabled: Boolean?,

        @SerializedName("ui_tab_config")
        private val remoteTabConfig: RemoteTabConfig?
) {

    // Every Boolean flag here falls back to false, so a missing key turns the feature off. The
    // exception is wearableRBMBlocked, which falls back to true.
    val photosEnabled: Boolean
        get() = _photosEnabled ?: false

    val volunteerCallLabelsEnabled: Boolean
        get() = _volunteerCallLabelsEnabled ?: false

    // Reads the "chat_enabled" key, stored in _bmaiEnabled.
    val chatEnabled: Boolean
        get() = _bmaiEnabled ?: false

    /**
     * Maximum dimension (width or height) for images sent in Chat.
     * Returns default of 2000px if server hasn't specified.
     */
    val chatImageMaxDimension: Int
        get() = _bmaiImageMaxDimension ?: 2000

    /**
     * JPEG compression quality for images sent in Chat.
     * Returns default of 80 if server hasn't specified.
     */
    val chatImageJpegCompression: Int
        get() = _bmaiJpegCompression ?: 80

    val wearableRBMEnabled: Boolean
        get() = _wearableRBMEnabled ?: false

    val wearableRBMPromoEnabled: Boolean
        get() = _wearableRBMPromoEnabled ?: false

    // Passed through without a default. It is null when the server sent no promo object, so
    // callers must handle null.
    val wearableRbmPromoConfig: WearableRBMPromoConfig?
        get() = wearableRBMPromoConfig

    /**
     * Defaults to blocked if server hasn't specified.
     */
    val wearableRBMBlocked: Boolean
        get() = _wearableRBMBlocked ?: true

    // Defaults to false even though blocking defaults to true, so a missing key never enables
    // group calling.
    val wearableRBMGroupCallingEnabled: Boolean
        get() = _wearableRBMGroupCallingEnabled ?: false

    val wearableRBMDebugActionsEnabled: Boolean
        get() = _wearableRBMDebugActionsEnabled ?: false

    val bmaiSpeechOutputAvailable: Boolean
        get() = _bmaiSpeechOutputAvailable ?: false

    val isChatArchiveEnabled: Boolean
        get() = _chatArchiveEnabled ?: false

    // Null when "ui_tab_config" was absent, since no fallback tab config is substituted.
    val remoteTabConfigOrNull: RemoteTabConfig?
        get() = remoteTabConfig

    // Data class equality compares every field, so a fetched config whose fields are all null
    // equals this default. The repository treats an instance equal to the default as "not fetched"
    // and never serves it from cache.
    companion object Defaults {

        /**
         * Default AppConfig instance with all values set to null.
         * Used as the initial and reset value of the repository.
         */
        val default: AppConfig = AppConfig(
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null
        )
    }
}
