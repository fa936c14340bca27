package video.network

/**
 * How good a call participant's network is, from worst to best.
 */
enum class NetworkQuality {
    BROKEN,
    VERY_BAD,
    BAD,
    AVERAGE,
    GOOD,
    VERY_GOOD
}
