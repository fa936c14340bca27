/*
 * Fixed data types with ids 32 to 35; HANDSHAKE payloads are delivered even before the handshake
 * finishes.
 */
package app.device

enum class KnownDataType(val typeId: Int) : DataType {
    HANDSHAKE(32),
    PHOTO(33),
    TORCH(34),
    APP_STATE(35);

    override val type: Int
        get() = typeId
}
