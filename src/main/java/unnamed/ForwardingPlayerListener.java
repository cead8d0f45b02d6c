/*
 * Passes every player callback it receives to a single delegate ConsumerTarget with the same
 * arguments, inside the same call, and keeps no state of its own. The delegate sees the events in
 * exactly the order the caller makes them, and any exception the delegate throws propagates back
 * to the caller.
 */
package unnamed;

import java.util.List;

public final class ForwardingPlayerListener implements ConsumerTarget {
    /**
     * Must be non-null: every callback dereferences it, so a null delegate fails on the first
     * event with NullPointerException.
     */
    public final ConsumerTarget delegate;

    public ForwardingPlayerListener(SelectorContext context, ConsumerTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onTracksChanged(TrackGroupInfo trackGroups) {
        delegate.onTracksChanged(trackGroups);
    }

    @Override
    public void onPlayStateChanged(int i, boolean b) {
        delegate.onPlayStateChanged(i, b);
    }

    @Override
    public void onSeekBackIncrement(long i) {
        delegate.onSeekBackIncrement(i);
    }

    /**
     * The reason int and both positions are passed in their original order.
     */
    @Override
    public void onPositionDiscontinuity(int i, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        delegate.onPositionDiscontinuity(i, oldPosition, newPosition);
    }

    /**
     * onPlayerError and onPlayerErrorChanged are forwarded separately, so the delegate decides how
     * to treat each one.
     */
    @Override
    public void onPlayerError(PlaybackError error) {
        delegate.onPlayerError(error);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackError error) {
        delegate.onPlayerErrorChanged(error);
    }

    @Override
    public void onSeekForwardIncrement(long i) {
        delegate.onSeekForwardIncrement(i);
    }

    /**
     * The timeline and its int go through as one call; nothing is filtered or merged.
     */
    @Override
    public void onTimelineChanged(TimelineSnapshot timeline, int i) {
        delegate.onTimelineChanged(timeline, i);
    }

    @Override
    public void onLoadingStarted() {
        delegate.onLoadingStarted();
    }

    @Override
    public void onIsPlayingChanged(boolean b) {
        delegate.onIsPlayingChanged(b);
    }

    /**
     * The cue list is passed as the same reference without a copy, so the delegate sees any later
     * change the caller makes to it.
     */
    @Override
    public void onCuesChanged(List cues) {
        delegate.onCuesChanged(cues);
    }

    @Override
    public void onPlaybackSuppressionChanged(int i, boolean b) {
        delegate.onPlaybackSuppressionChanged(i, b);
    }

    @Override
    public void onMediaItemTransition(MediaEntry mediaItem) {
        delegate.onMediaItemTransition(mediaItem);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackSpeedParams playbackParameters) {
        delegate.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onRepeatModeChanged(RepeatState i) {
        delegate.onRepeatModeChanged(i);
    }

    @Override
    public void onPlayerInfoChanged(PlayerInfo info) {
        delegate.onPlayerInfoChanged(info);
    }

    @Override
    public void onSeekToDefaultPosition(long i) {
        delegate.onSeekToDefaultPosition(i);
    }

    /**
     * Both ints are forwarded in order, with no checks.
     */
    @Override
    public void onVideoSizeChanged(int i, int i2) {
        delegate.onVideoSizeChanged(i, i2);
    }

    @Override
    public void onShuffleModeChanged(boolean b) {
        delegate.onShuffleModeChanged(b);
    }

    @Override
    public void onMetadataChanged(MediaMetadataInfo metadata) {
        delegate.onMetadataChanged(metadata);
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        delegate.onPlaybackStateChanged(i);
    }

    @Override
    public void onPlayerStateChanged(PlayerStateInfo state) {
        delegate.onPlayerStateChanged(state);
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        delegate.onLoadingChanged(loading);
    }

    @Override
    public void onSurfaceSizeChanged(int i) {
        delegate.onSurfaceSizeChanged(i);
    }

    @Override
    public void onRenderedFirstFrame(int i) {
        delegate.onRenderedFirstFrame(i);
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributesInfo audioAttributes) {
        delegate.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onTrackSelectionChanged(TrackSelectionInfo trackSelectionParameters) {
        delegate.onTrackSelectionChanged(trackSelectionParameters);
    }

    @Override
    public void onSkipSilenceChanged(boolean enabled) {
        delegate.onSkipSilenceChanged(enabled);
    }

    @Override
    public void onVolumeChanged(int i, boolean b) {
        delegate.onVolumeChanged(i, b);
    }

    @Override
    public void onSpeedChanged(float f) {
        delegate.onSpeedChanged(f);
    }

    @Override
    public void onMediaRouteChanged(int i, MediaRoute route) {
        delegate.onMediaRouteChanged(i, route);
    }

    @Override
    public void onRepeatChanged(int i) {
        delegate.onRepeatChanged(i);
    }

    @Override
    public void onAudioSessionChanged(int i) {
        delegate.onAudioSessionChanged(i);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean b) {
        delegate.onPlayWhenReadyChanged(b);
    }

    @Override
    public void onPlayerMetadataChanged(PlayerMetadataInfo metadata) {
        delegate.onPlayerMetadataChanged(metadata);
    }

    /**
     * Kept separate from onTracksChanged even though both take TrackGroupInfo; each reaches the
     * delegate only through its own method.
     */
    @Override
    public void onTracksInfoChanged(TrackGroupInfo trackGroups) {
        delegate.onTracksInfoChanged(trackGroups);
    }

    /**
     * The frame object is passed by reference on the caller's thread, since this class adds no
     * threading.
     */
    @Override
    public void onVideoFrameReady(VideoFrame frame) {
        delegate.onVideoFrameReady(frame);
    }
}
