/*
 * Parses a pipe-separated config string into a ladder of rungs, with index 0 the highest, and maps
 * bitrates onto rungs as VideoFormats. The ladder is parsed once, on first use, and every lookup
 * shares it. A config that fails to parse is replaced by a built-in three-rung ladder. Several
 * lookups index rungs 0 and 2 directly, so they rely on the ladder having at least three rungs.
 */
package com.meta.wearable.mwsdk.mediastreaming.plugins.abr

import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoCodec
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat
import com.meta.wearable.mwsdk.mediastreaming.debug.Log

class BitrateLadderProvider(val videoCodec: VideoCodec, val bitrateLadderConfig: String, val initialBitrate: Int = 0) {

    /**
     * Parsed on first access without locking, so the first caller pays the parse cost.
     */
    private val bitrateLadder by lazy(LazyThreadSafetyMode.NONE) { generateBitrateLadder(false) }

    fun getLadderVideoFormat(videoFormat: VideoFormat, maxAllowedQuality: Quality, targetBitRate: Boolean): VideoFormat {
        Log.d(TAG, "Checking ladder for rung with max quality: $maxAllowedQuality, Format: $videoFormat")
        // Rungs run from highest (index 0) downward. Picks the first rung at or below the allowed
        // quality whose minimum fits the bitrate, else the lowest rung.
        val rung = bitrateLadder.find { maxAllowedQuality.ordinal <= it.quality.ordinal && it.bitrateRange.first <= videoFormat.bitRate } ?: bitrateLadder.last()
        Log.d(TAG, "Using Rung: $rung")
        // With targetBitRate the input bitrate is passed through unchanged; otherwise it becomes
        // the cap, so a 900000 input on a 500000-750000 rung yields 750000.
        return if (targetBitRate) rung.toVideoFormat(videoCodec = videoCodec, bitRate = videoFormat.bitRate) else rung.toVideoFormat(videoFormat.bitRate, videoCodec)
    }

    fun getLadderVideoFormat(bitRate: Int): VideoFormat {
        // Takes the highest rung whose minimum the bitrate reaches, then caps the bitrate at that
        // rung's maximum; with the fallback ladder, 600000 lands on rung 0 and stays 600000, while
        // 900000 lands there too but drops to 750000.
        val rung = bitrateLadder[getIndexOfBitrate(bitRate)]
        val rungBitRate = minOf(rung.bitrateRange.last,bitRate)
        Log.d(TAG, "Using Rung: $rung and bitrate $rungBitRate" )
        return rung.toVideoFormat(videoCodec = videoCodec, bitRate = rungBitRate)
    }

    private fun generateBitrateLadder(useFallback: Boolean): List<BitrateLadderRung> {
        val configValue = if (useFallback) FALLBACK_LADDER_FORMAT else bitrateLadderConfig
        Log.d(TAG, "Parsing bitrate ladder string: $configValue")
        try {
            val ladderString = configValue
            return ladderString.split("|").mapIndexed { i, value ->
                val (width, height, bitrateRange, frameRate) = value.split(",")
                val (minBitrate, maxBitrate) = bitrateRange.split("-")
                BitrateLadderRung(Quality.entries[i], width.trim().toInt(), height.trim().toInt(), frameRate.trim().toInt(), (minBitrate.trim().toInt()..maxBitrate.trim().toInt()))
            }
        } catch (e: Exception) {
            // Only malformed-config errors lead to the fallback; any other exception reaches the
            // caller.
            if (e !is IndexOutOfBoundsException && e !is NumberFormatException) throw e
            Log.d(TAG, "Exception parsing ladder config $configValue. Attempt with fallback" ,e)
            // The fallback call passes true, so this recursion happens at most once.
            if (!useFallback) {
                return generateBitrateLadder(true)
            } else {
                Log.d(TAG, "Failed to parse ladder config AND Default Value Format(??) - Returning empty list")
                return ArrayList()
            }
        }
    }

    fun getIndexOfBitrate(bitRate: Int): Int {
        // A bitrate below every rung's minimum maps to index 2; with the fallback ladder, 300000
        // gives index 1 and 50000 gives index 2.
        val minimumBitrateRung = bitrateLadder.find { it.bitrateRange.first <= bitRate } ?: bitrateLadder[2]
        return bitrateLadder.indexOf(minimumBitrateRung)
    }

    //Initial VideoFormat, using the initial bitrate when it is within the max settings
    fun getInitialVideoFormat(): VideoFormat {
        // An initial bitrate in (0, max] keeps rung 0's dimensions with that bitrate; zero,
        // negative or too-high values give rung 0 at its top bitrate.
        return if(initialBitrate > 0 && initialBitrate <= getMaxSettingsVideoFormat().bitRate)
            bitrateLadder[0].toVideoFormat(videoCodec = videoCodec, bitRate = initialBitrate)
        else
            getMaxSettingsVideoFormat()
    }

    //VideoFormat derived from highest rung of ladder
    fun getMaxSettingsVideoFormat(): VideoFormat {
        // No bitRate is passed, so the rung's default resolves to the top of its range.
        return bitrateLadder[0].toVideoFormat(videoCodec = videoCodec)
    }

    fun getNextLowerBitrate(bitRate: Int, currentRung: Int): Int {
        // currentRung is a ladder index, not a bitrate; at index 2 the bitrate comes back
        // unchanged.
        if (currentRung == LOWEST_RUNG) {
            Log.d(TAG, "Already at lowest rung! Using bitrate: $bitRate")
            return bitRate
        }

        if (bitrateLadder[currentRung + 1].bitrateRange.contains(bitRate))  {
            Log.d(TAG, "Using next lower rung: ${bitrateLadder[currentRung + 1]} and bitrate $bitRate")
            return bitRate
        } else {
            Log.d(TAG, "Attempted to move one than one step down! Using next lower rung ${bitrateLadder[currentRung + 1]} average bitrate")
            val nextRung = bitrateLadder[currentRung + 1]
            // Uses the midpoint of the next rung. A 250000-500000 rung turns 200000 into 375000.
            return (nextRung.bitrateRange.first + nextRung.bitrateRange.last) / 2
        }
    }

    //lowest bitrate value from ladder
    fun getMinBitrate(): Int {
        // Reads rung 2's minimum, which is 100000 for the fallback ladder.
        return bitrateLadder[LOWEST_RUNG].bitrateRange.first
    }

    companion object {
        private const val HIGHEST_RUNG = 0
        private const val LOWEST_RUNG = 2
        private const val FALLBACK_LADDER_FORMAT = "504,896,500000-750000,24|432,768,250000-500000,24|360,640,100000-250000,24"
        private const val TAG = "MSG:BitrateLadderProvider"
    }
}
