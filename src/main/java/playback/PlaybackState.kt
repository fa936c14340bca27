package playback

/** A state of the audio player that replaces its controls: the audio could not be loaded or played. */
enum class PlaybackState {
    ERROR
}
