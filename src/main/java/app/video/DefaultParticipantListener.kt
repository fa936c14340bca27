package app.video

// Relies on the default callbacks of RemoteParticipantListener.
class DefaultParticipantListener: RemoteParticipantListener
