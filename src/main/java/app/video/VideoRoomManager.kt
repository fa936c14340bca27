/*
 * VideoRoomManager wraps a Twilio Video Room and turns its listener callbacks into RxJava streams.
 * The Room.Listener wraps each callback in a RoomEvent subtype and hands it to events.a. Each
 * observe method filters events by subtype and maps out one field. The companion's connect2 builds
 * a fresh manager, connects with that manager's listener, stores the returned Room, and merges
 * that room's Connected events with connect failures rethrown as errors. Room-level filters match
 * events to the stored room by sid, so setRoom must hold the right Room before they are relied on.
 */
package app.video

import android.content.Context
import com.twilio.video.ConnectOptions
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import app.video.VideoRoomManager.RoomEvent.*
import io.reactivex.rxjava3.core.Observable
import qn.b_2

class VideoRoomManager {
    /**
     * Every listener callback ends up here as a RoomEvent, and every observe method derives its
     * stream by filtering this value by subtype.
     */
    private val events = b_2.s1<RoomEvent>()
    /**
     * Null until setRoom is called; its sid is the reference that isSameRoomConnected and
     * isSameRoomDisconnected compare event rooms against.
     */
    private var room: Room? = null
    private val listener = object : Room.Listener {
        override fun onConnectFailure(room: Room, error: TwilioException) {
            events.a(ConnectFailure(room, error))
        }

        override fun onConnected(room: Room) = events.a(Connected(room))

        override fun onDisconnected(room: Room, error: TwilioException?) {
            events.a(Disconnected(room))
        }

        override fun onParticipantDisconnected(room: Room, participant: RemoteParticipant) {
            // Participants that ParticipantUtils.isCallParticipant rejects produce no event at
            // all, so no participant stream ever sees them; the same check guards the other
            // participant callbacks.
            if (!ParticipantUtils.isCallParticipant(participant)) return
            events.a(ParticipantDisconnected(room, participant))
        }

        override fun onParticipantConnected(room: Room, participant: RemoteParticipant) {
            if (!ParticipantUtils.isCallParticipant(participant)) return
            events.a(ParticipantConnected(room, participant))
        }

        override fun onReconnected(room: Room) {
            events.a(RoomReconnected(room, false))
        }

        // The error is dropped; the flag true marks reconnecting in progress, and onReconnected
        // sends false, so observeReconnecting yields true then false across one network drop.
        override fun onReconnecting(room: Room, error: TwilioException) {
            events.a(RoomReconnected(room, true))
        }

        override fun onParticipantReconnecting(room: Room, participant: RemoteParticipant) {
            if (!ParticipantUtils.isCallParticipant(participant)) return
            events.a(ParticipantReconnected(room, participant, true))
        }

        override fun onParticipantReconnected(room: Room, participant: RemoteParticipant) {
            if (!ParticipantUtils.isCallParticipant(participant)) return
            events.a(ParticipantReconnected(room, participant, false))
        }

        override fun onRecordingStarted(room: Room) = events.a(RecordingStarted(room))

        override fun onRecordingStopped(room: Room) = events.a(RecordingStopped(room))
    }

    /**
     * Delivers failures as ordinary values, not as stream errors; connectRoom is what turns them
     * into an error signal.
     */
    fun observeErrors(): Observable<TwilioException> =
        events.filter { it is ConnectFailure }.map { it as ConnectFailure }.map { it.error }

    fun getListener() = listener

    fun getRoom(): Room? = room

    fun observeReconnecting(): Observable<Boolean> =
        events.filter { it is RoomReconnected }.map { it as RoomReconnected }.map { it.reconnecting }

    fun observeParticipantsConnected(): Observable<RemoteParticipant> =
        events.filter { it is ParticipantConnected }.map { it as ParticipantConnected }.map { it.participant }

    /**
     * Emits the manager itself, once per Connected event whose room sid equals the stored room's
     * sid.
     */
    fun observeConnections(): Observable<VideoRoomManager> =
        events.filter { it is Connected }.map { it as Connected }.filter { isSameRoomConnected(it) }.map { this }

    fun observeParticipantDisconnections(): Observable<RemoteParticipant> =
        events.filter { it is ParticipantDisconnected }.map { it as ParticipantDisconnected }
            .map { it.participant }

    /**
     * Subscribing runs room?.disconnect(), so with no stored room nothing is disconnected; the
     * stream ends after the first Unit from observeDisconnectEvents.
     */
    fun connectOnce(): Observable<Unit> =
        observeDisconnectEvents().doOnSubscribe {
            room?.disconnect()
        }.take(1)

    fun observeParticipantReconnects(): Observable<Boolean> =
        events.filter { it is ParticipantReconnected }.map { it as ParticipantReconnected }
            .map { it.reconnecting }

    /**
     * Emits one Unit and completes on the first Disconnected event for the stored room's sid;
     * Disconnected events for other rooms are ignored.
     */
    fun observeDisconnectEvents(): Observable<Unit> {
        return Observable.merge(
            // Marker has no instances, so this branch never emits
            events.filter { false }.map { it as Marker }
                .filter { throw NullPointerException() }
                .map<TwilioException> { throw NullPointerException() }
                .flatMap { Observable.error<Unit>(it) },
            events.filter { it is Disconnected }.map { it as Disconnected }
                .filter { isSameRoomDisconnected(it) }.map { Unit }
        ).take(1)
    }

    fun observeParticipants(): Observable<RemoteParticipant> {
        val preExisting =
            Observable.fromIterable(room?.let { ParticipantUtils.getCallParticipants(it) } ?: emptyList())
        val connected = observeParticipantsConnected()
        return Observable.merge(preExisting, connected)
    }

    fun setRoom(room: Room?) {
        this.room = room
    }

    /**
     * Both sides use safe calls, so a null room on each side gives null == null, which counts as a
     * match.
     */
    private fun isSameRoomConnected(event: Connected) = event.room?.sid == room?.sid

    private fun isSameRoomDisconnected(event: Disconnected) = event.room?.sid == room?.sid

    companion object {
        fun connect2(context: Context, roomName: String, token: String): Observable<VideoRoomManager> =
            Observable.defer {
                connectRoom(
                    token,
                    roomName,
                    context
                )
            }

        private fun connectRoom(
            token: String,
            roomName: String,
            context: Context
        ): Observable<VideoRoomManager> {
            // Connect to the remote Room
            val options = ConnectOptions.Builder(token).roomName(roomName).build()
            val roomManager = VideoRoomManager()
            // The listener is handed over before setRoom runs, so the stored room is still null at
            // this point.
            val room = Video.connect(context, options, roomManager.getListener())
            roomManager.setRoom(room)
            // The first ConnectFailure ends the merged stream with that TwilioException as its
            // error.
            val observeErrors = roomManager.observeErrors().flatMap { toErrorObservable(it) }
            // Emits the manager on each matching Connected event; apart from a failure, the stream
            // does not complete on its own.
            return Observable.merge(roomManager.observeConnections(), observeErrors)
        }

        private fun toErrorObservable(it: TwilioException): Observable<VideoRoomManager> =
            Observable.error(it)
    }

    sealed class RoomEvent {
        class Connected(val room: Room?) : RoomEvent()
        class ConnectFailure(val room: Room, val error: TwilioException) : RoomEvent()
        class Disconnected(val room: Room?) : RoomEvent()
        class ParticipantConnected(val room: Room, val participant: RemoteParticipant) : RoomEvent()
        class ParticipantDisconnected(val room: Room, val participant: RemoteParticipant) :
            RoomEvent()

        /**
         * The reconnecting flag is true when the participant starts reconnecting and false once it
         * has reconnected.
         */
        class ParticipantReconnected(
            val room: Room,
            val participant: RemoteParticipant,
            val reconnecting: Boolean
        ) : RoomEvent()

        class RoomReconnected(val room: Room, val reconnecting: Boolean) : RoomEvent()
        class RecordingStarted(val room: Room) : RoomEvent()
        class RecordingStopped(val room: Room) : RoomEvent()
        abstract class Marker : RoomEvent()
    }
}
