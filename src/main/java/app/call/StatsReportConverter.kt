/*
 * Turns a list of Twilio stats reports into plain nested maps with snake_case keys. It also
 * serializes those maps to JSON with Gson and returns both forms together.
 */
package app.call

import com.google.gson.Gson
import com.twilio.video.StatsReport

/**
 * Each report becomes one map holding four lists, one for each of local video, local audio, remote
 * video and remote audio tracks. An empty receiver list yields an empty list, and Gson writes it
 * as "[]".
 */
fun List<StatsReport>.buildStatsPayload(): Pair<List<Map<String, Any?>>, String> {
  // Keys differ by direction. Local tracks report sent bytes, sent packets and round-trip time,
  // while remote tracks report received counts. Remote video has no codec entry, and only local
  // video carries both capture and sent dimensions.
  val statsReportsList = map { statsReport ->
    mapOf(
      "local_video_track_stats" to statsReport.localVideoTrackStats.map { stats ->
        mapOf(
          "track_sid" to stats.trackSid,
          "capture_dimension_width" to stats.captureDimensions.width,
          "capture_dimension_height" to stats.captureDimensions.height,
          "sent_dimenion_width" to stats.dimensions.width,
          "sent_dimenion_height" to stats.dimensions.height,
          "capture_frame_rate" to stats.capturedFrameRate,
          "sent_frame_rate" to stats.frameRate,
          "total_bytes_sent" to stats.bytesSent,
          "round_trip_time" to stats.roundTripTime,
          "codec" to stats.codec,
          "packets_sent" to stats.packetsSent,
          "packets_lost" to stats.packetsLost,
        )
      },
      "local_audio_track_stats" to statsReport.localAudioTrackStats.map { stats ->
        mapOf(
          "track_sid" to stats.trackSid,
          "audio_level" to stats.audioLevel,
          "jitter" to stats.jitter,
          "total_bytes_sent" to stats.bytesSent,
          "codec" to stats.codec,
          "packets_sent" to stats.packetsSent,
          "packets_lost" to stats.packetsLost,
          "round_trip_time" to stats.roundTripTime,
        )
      },
      "remote_video_track_stats" to statsReport.remoteVideoTrackStats.map { stats ->
        mapOf(
          "track_sid" to stats.trackSid,
          "received_dimension_width" to stats.dimensions.width,
          "received_dimension_height" to stats.dimensions.height,
          "frame_rate" to stats.frameRate,
          "total_bytes_received" to stats.bytesReceived,
          "packets_received" to stats.packetsReceived,
          "packets_lost" to stats.packetsLost,
        )
      },
      "remote_audio_track_stats" to statsReport.remoteAudioTrackStats.map { stats ->
        mapOf(
          "track_sid" to stats.trackSid,
          "audio_level" to stats.audioLevel,
          "jitter" to stats.jitter,
          "total_bytes_received" to stats.bytesReceived,
          "codec" to stats.codec,
          "packets_received" to stats.packetsReceived,
          "packets_lost" to stats.packetsLost,
        )
      }
    )
  }
  // The JSON is built from the same maps, so both forms always carry the same keys and values.
  val statsReportsListJson = Gson().toJson(statsReportsList)
  // The first element is the in-memory list and the second is the JSON string, so callers can use
  // either without converting again.
  return Pair(statsReportsList, statsReportsListJson)
}
