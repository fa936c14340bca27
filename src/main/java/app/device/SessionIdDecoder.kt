/*
 * Wraps the given bytes as a SessionId as they are, without checking their length.
 */
package app.device

import codec.Decoder

internal class SessionIdDecoder : Decoder<SessionId>() {
    public override fun decode(data: ByteArray): SessionId {
        return SessionId(data)
    }
}
