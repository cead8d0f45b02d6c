package unnamed;

/**
 * Calculates the deadline timestamp for the next attempt.
 *
 * <p>The delay doubles with every {@code attempt} and is capped by the configured maximum.</p>
 */
public final class DeadlineCalculator {
    public long deadline;
    public final ScheduleOwner owner;
    public int attempt;

    public DeadlineCalculator(ScheduleOwner owner) {
        this.owner = owner;
        // Attempt 1 makes the first deadline the initial delay with no doubling.
        this.attempt = 1;
        this.deadline = computeDeadline();
    }

    /**
     * Returns the current time plus the backoff delay for the current attempt.
     */
    public final long computeDeadline() {
        ScheduleOwner owner = this.owner;
        Preconditions.checkNotNull(owner);

        // Both flags are read on every call. With an initial 1000 and a max of 8000, attempt 3
        // gives 4000 and attempt 10 gives 8000.
        long delay = (Long) BackoffFlags.INITIAL_DELAY.get(null);
        long maxDelay = (Long) BackoffFlags.MAX_DELAY.get(null);

        for (int i = 1; i < this.attempt; i++) {
            delay += delay;
            // Stopping at the cap keeps repeated doubling from overflowing.
            if (delay >= maxDelay) {
                break;
            }
        }

        // The owner's clock is only null-checked. The time itself comes from
        // System.currentTimeMillis.
        owner.getClock().getClass();
        long now = System.currentTimeMillis();
        return Math.min(delay, maxDelay) + now;
    }
}
