/*
 * A data message tagged with the APP_STATE type that carries the app state as a string, encodes
 * itself with Gson as JSON bytes, and is decoded through AppStateMessageDecoder.
 */
package app.state3

import app.device.EncodableDataMessage
import app.device.KnownDataType
import codec.Decoder
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class AppStateMessage(
        @SerializedName("state")
        private val state: String
) : EncodableDataMessage {

    override val type: Int = KnownDataType.APP_STATE.type

    constructor(state: AppState) : this(state.value)

    enum class AppState(val value: String) {
        BACKGROUNDED("backgrounded"),
        FOREGROUNDED("foregrounded")
    }

    /**
     * Finds the enum whose value equals the stored string; first throws NoSuchElementException if
     * a decoded state matches neither value.
     */
    val appState: AppState
        get() = AppState.values().first { state == it.value }

    override fun encode(): ByteArray {
        return Gson().toJson(this).toByteArray()
    }

    companion object {
        fun createBackgrounded() = AppStateMessage(AppState.BACKGROUNDED)

        fun createForegrounded() = AppStateMessage(AppState.FOREGROUNDED)

        val serializer: Decoder<AppStateMessage> = AppStateMessageDecoder()
    }
}
