/*
 * Converts a Twilio network quality level to NetworkQuality with one step per level, so zero maps
 * to BROKEN and five maps to VERY_GOOD.
 */
package video.quality

import com.twilio.video.NetworkQualityLevel
import com.twilio.video.NetworkQualityLevel.*
import video.network.NetworkQuality

/**
 * Mapping level to Network Quality for Twilio specifications
 */
fun NetworkQualityLevel.toQuality(): NetworkQuality? {
    return when (this) {
        NETWORK_QUALITY_LEVEL_ZERO -> NetworkQuality.BROKEN
        NETWORK_QUALITY_LEVEL_ONE -> NetworkQuality.VERY_BAD
        NETWORK_QUALITY_LEVEL_TWO -> NetworkQuality.BAD
        NETWORK_QUALITY_LEVEL_THREE -> NetworkQuality.AVERAGE
        NETWORK_QUALITY_LEVEL_FOUR -> NetworkQuality.GOOD
        NETWORK_QUALITY_LEVEL_FIVE -> NetworkQuality.VERY_GOOD
        // An unknown level has no matching quality and yields null, which callers must handle.
        NETWORK_QUALITY_LEVEL_UNKNOWN -> null
    }
}
