/*
 * Encodes the message and passes the resulting bytes to the transmitter's send.
 */
package app.device

import codec.Encodable

fun Transmitter.sendRaw(message: Encodable) {
    send(message.encode())
}
