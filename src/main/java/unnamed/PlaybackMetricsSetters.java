/*
 * Static one-line forwarders to the setters of android.media.metrics.PlaybackMetrics.Builder, each
 * passing its value unchanged. That builder exists only from Android API level 31 onward, so these
 * helpers may be called only on such devices. The builder argument must not be null.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsSetters {
    /**
     * streamType is expected to be one of the platform's PlaybackMetrics STREAM_TYPE constants.
     */
    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    /**
     * A duration in milliseconds, as the platform setter expects.
     */
    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
      builder.setMediaDurationMillis(mediaDurationMillis);
    }

    /**
     * playbackType is expected to be one of the platform's PlaybackMetrics PLAYBACK_TYPE
     * constants.
     */
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
      builder.setPlaybackType(playbackType);
    }

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
      builder.setNetworkTransferDurationMillis(durationMillis);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
      builder.setAudioUnderrunCount(count);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
      builder.setNetworkBytesRead(bytesRead);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int framesDropped) {
      builder.setVideoFramesDropped(framesDropped);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int framesPlayed) {
      builder.setVideoFramesPlayed(framesPlayed);
    }

    /**
     * streamSource is expected to be one of the platform's PlaybackMetrics STREAM_SOURCE
     * constants.
     */
    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
      builder.setStreamSource(streamSource);
   }

}
