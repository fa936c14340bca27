/*
 * Selects a Room's remote participants whose identity contains "caller" or "responder".
 * ParticipantUtils wraps both extensions as plain functions.
 */
package app.video

import com.twilio.video.RemoteParticipant
import com.twilio.video.Room

fun Room.getCallParticipants(): List<RemoteParticipant> = remoteParticipants.filter { it.isCallParticipant() }

fun RemoteParticipant.isCallParticipant(): Boolean {
    // The match is a case-sensitive substring test, so "xcallerx" qualifies and "Caller" does not.
    return listOf("caller", "responder").any { identity -> this.identity.contains(identity)}
}

object ParticipantUtils {
    fun isCallParticipant(participant: RemoteParticipant) = participant.isCallParticipant()
    fun getCallParticipants(room: Room) = room.getCallParticipants()
}
