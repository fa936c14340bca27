// Stand-in for the Twilio video SDK (the video service can't be had here): the media statistics of one peer connection.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/**
 * The four lists start empty and no code here fills them, whereas a Twilio SDK report carries
 * stats for the tracks on its peer connection.
 */
public class StatsReport {
    public static class LocalVideoTrackStats {
        public String trackSid;
        public VideoDimensions captureDimensions;
        public VideoDimensions dimensions;
        public int capturedFrameRate;
        public int frameRate;
        public long bytesSent;
        public long roundTripTime;
        public String codec;
        public int packetsSent;
        public int packetsLost;
    }

    public static class LocalAudioTrackStats {
        public String trackSid;
        public int audioLevel;
        public int jitter;
        public long bytesSent;
        public String codec;
        public int packetsSent;
        public int packetsLost;
        public long roundTripTime;
    }

    public static class RemoteVideoTrackStats {
        public String trackSid;
        public VideoDimensions dimensions;
        public int frameRate;
        public long bytesReceived;
        public int packetsReceived;
        public int packetsLost;
    }

    public static class RemoteAudioTrackStats {
        public String trackSid;
        public int audioLevel;
        public int jitter;
        public long bytesReceived;
        public String codec;
        public int packetsReceived;
        public int packetsLost;
    }

    public interface Listener {
        void onStats(List<StatsReport> statsReports);
    }

    private final List<LocalVideoTrackStats> localVideo = new ArrayList<>();
    private final List<LocalAudioTrackStats> localAudio = new ArrayList<>();
    private final List<RemoteVideoTrackStats> remoteVideo = new ArrayList<>();
    private final List<RemoteAudioTrackStats> remoteAudio = new ArrayList<>();

    public List<LocalVideoTrackStats> getLocalVideoTrackStats() { return localVideo; }

    public List<LocalAudioTrackStats> getLocalAudioTrackStats() { return localAudio; }

    public List<RemoteVideoTrackStats> getRemoteVideoTrackStats() { return remoteVideo; }

    public List<RemoteAudioTrackStats> getRemoteAudioTrackStats() { return remoteAudio; }
}
