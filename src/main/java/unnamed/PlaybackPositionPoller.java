/*
 * Watches playback for a position that stops moving. While the player is in state 2, set to play
 * and in repeat mode 0, each call takes a snapshot of period, indices and positions. An unchanged
 * snapshot that lasts 600000 ms sends a 1003 event through the sink. Any change restarts the wait
 * by scheduling message 1 on the handler.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPositionPoller {
    public final MetadataBuilder playerHolder;

    /**
     * True while a snapshot is being tracked; the last fields hold that snapshot.
     */
    public boolean polling;
    public long lastCheckTime;
    public Object lastItem;
    public int lastWindowIndex;
    public int lastMediaIndex;
    public long lastPosition;
    public long lastBufferedPosition;

    public PlaybackPositionPoller(MetadataBuilder metadataBuilder) {
        this.playerHolder = metadataBuilder;
    }

    public final void checkPosition() {
        MetadataBuilder holder = this.playerHolder;
        PlaybackHandler handler = (PlaybackHandler) holder.playbackHandler;
        ActivePlayer player = (ActivePlayer) holder.player;
        // Leaving the watched state cancels any pending message 1 and forgets the snapshot, so the
        // next call starts over.
        if (player.getPlaybackState() != 2 || !player.getPlayWhenReady() || player.getRepeatMode() != 0) {
            if (this.polling) {
                handler.removeMessages(1);
            }
            this.polling = false;
            return;
        }
        Timeline2 currentTimeline = player.getCurrentTimeline();
        Object currentPeriodUid = currentTimeline.isEmpty() ? null : currentTimeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        int currentWindowIndex = player.getCurrentWindowIndex();
        int currentMediaItemIndex = player.getCurrentMediaItemIndex();
        long contentPosition = player.getContentPosition();
        long currentPosition = player.getCurrentPosition();
        // The content position minus the current position, never below zero, is removed from the
        // buffered position. For example, content 5000, current 3000 and buffered 8000 give a gap
        // of 2000 and a buffered value of 6000.
        long positionGap = Math.max(0L, contentPosition - currentPosition);
        long bufferedPosition = Math.max(0L, player.getBufferedPosition() - positionGap);
        // With a known period but a window index of -1, the period's durationUs is converted to
        // milliseconds and subtracted from the content position.
        if (currentPeriodUid != null && currentWindowIndex == -1) {
            long startPositionUs = currentTimeline.getPeriodByUid(currentPeriodUid, (TimelineWindow) holder.window).durationUs;
            contentPosition -= TimeUtils.usToMs(startPositionUs);
        }
        long currentTime = SystemClock.elapsedRealtime();
        // A change in any one of the five values counts as progress.
        if (this.polling && Objects.equals(currentPeriodUid, this.lastItem) && currentWindowIndex == this.lastWindowIndex && currentMediaItemIndex == this.lastMediaIndex && contentPosition == this.lastPosition && bufferedPosition == this.lastBufferedPosition) {
            // Measured from lastCheckTime, which is not reset here, so every later unchanged call
            // sends the event again.
            if (currentTime - this.lastCheckTime >= 600000) {
                EventSink sink = (EventSink) holder.sink;
                RetryPolicy message = new RetryPolicy(1, 600000);
                sink.delegate.dispatchEvent(new EventMessage(2, message, 1003));
                return;
            }
            // An unchanged snapshot that is not yet 600000 ms old leaves the scheduled message
            // alone.
            return;
        } else {
            this.polling = true;
            this.lastCheckTime = currentTime;
            this.lastItem = currentPeriodUid;
            this.lastWindowIndex = currentWindowIndex;
            this.lastMediaIndex = currentMediaItemIndex;
            this.lastPosition = contentPosition;
            lastBufferedPosition = bufferedPosition;
            // Any earlier message 1 is removed first, so only one delayed check stays pending.
            handler.removeMessages(1);
            handler.androidHandler.sendEmptyMessageDelayed(1, 600000);
        }
    }
}
