/*
 * Writes the message's encoding under its own type, since an EncodableDataMessage is also a
 * DataType.
 */
package app.device

fun DeviceStore.send(message: EncodableDataMessage) {
    write(message, message.encode())
}
