/*
 * Keeps offset and speed state in microseconds, with the sentinel from the class comment marking
 * unset values. updateTargetOffset holds all the logic. It chooses the offset to apply from
 * targetOffsetUs, minOffsetUs and the target bounds. When that choice changes, it clears
 * lastSyncUs and the adjustment window, so any later adjustment restarts from the new offset.
 */
package unnamed;

/**
 * -9223372036854775807L marks a time value that is not set.
 */
public final class PlaybackClock
{
    public final long getCurrentTime;
    public final long maxPositionUs;
    public long targetOffsetUs;
    public long minOffsetUs;
    public long minTargetOffsetUs;
    public long maxTargetOffsetUs;
    public float minSpeed;
    public float maxSpeed;
    public float speed;
    public long lastSyncUs;
    public long appliedOffsetUs;
    public long nextOffsetUs;
    public long adjustStartUs;
    public long adjustEndUs;
    public PlaybackClock(final long getCurrentTime, final long maxPositionUs) {
        this.getCurrentTime = getCurrentTime;
        this.maxPositionUs = maxPositionUs;
        // appliedOffsetUs starts unset, so a first update with a set target always counts as a
        // change. With an unset target, the update does nothing.
        this.targetOffsetUs = -9223372036854775807L;
        this.minOffsetUs = -9223372036854775807L;
        this.minTargetOffsetUs = -9223372036854775807L;
        this.maxTargetOffsetUs = -9223372036854775807L;
        // Speed starts at 1.0 inside a band from 0.97 to 1.03; updateTargetOffset does not touch
        // these.
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.speed = 1.0f;
        this.lastSyncUs = -9223372036854775807L;
        this.appliedOffsetUs = -9223372036854775807L;
        this.nextOffsetUs = -9223372036854775807L;
        this.adjustStartUs = -9223372036854775807L;
        this.adjustEndUs = -9223372036854775807L;
    }
    /**
     * Picks minOffsetUs if set, else targetOffsetUs clamped to the target bounds,
     * and resets the adjustment state when the result changes.
     */
    public final void updateTargetOffset() {
        long n = this.targetOffsetUs;
        long nextOffsetUs;
        if (n != -9223372036854775807L) {
            nextOffsetUs = this.minOffsetUs;
            // When minOffsetUs is unset, each bound applies only if it is set. For example, target
            // 5000 with bounds 8000 and 20000 gives 8000, and target 25000 gives 20000. With no
            // bounds set, 5000 passes through unchanged.
            if (nextOffsetUs == -9223372036854775807L) {
                final long minTargetOffsetUs = this.minTargetOffsetUs;
                if (minTargetOffsetUs != -9223372036854775807L && n < minTargetOffsetUs) {
                    n = minTargetOffsetUs;
                }
                final long maxTargetOffsetUs = this.maxTargetOffsetUs;
                long n2 = n;
                if (maxTargetOffsetUs != -9223372036854775807L) {
                    n2 = n;
                    if (n > maxTargetOffsetUs) {
                        n2 = maxTargetOffsetUs;
                    }
                }
                nextOffsetUs = n2;
            }
        }
        else {
            nextOffsetUs = -9223372036854775807L;
        }
        // An unchanged result leaves any adjustment already in progress untouched.
        if (this.appliedOffsetUs == nextOffsetUs) {
            return;
        }
        this.appliedOffsetUs = nextOffsetUs;
        this.nextOffsetUs = nextOffsetUs;
        this.adjustStartUs = -9223372036854775807L;
        this.adjustEndUs = -9223372036854775807L;
        this.lastSyncUs = -9223372036854775807L;
    }
}
