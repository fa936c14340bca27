package app.video

// Relies on the default callbacks of RemoteParticipantListener.
internal class NullParticipantListener: RemoteParticipantListener
