/*
 * Runnable that carries a position and a target. Built from a TimeHandler (kind 0), it passes the
 * position straight to handleTime. Built from a ScheduledTask (kind 1), it finds the time handler
 * of the task's owner, initializes it, hands over the position as delayed time and then clears the
 * task's pending field. Both constructors reject a null target.
 */
package unnamed;

import java.util.Objects;

public final class SeekRunnable implements Runnable {
    public final int kind;
    public final long positionUs;
    public final TaskOwner target;

    public SeekRunnable(TimeHandler handler, long positionUs) {
        this.kind = 0;
        this.positionUs = positionUs;
        Objects.requireNonNull(handler);
        this.target = handler;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long positionUs = this.positionUs;
        TaskOwner target = this.target;
        switch (kind) {
            case 0:
                ((TimeHandler) target).handleTime(positionUs);
                return;
            default: {
                ScheduledTask task = (ScheduledTask) target;
                // The task's owner must be a ServiceHub, or the cast throws.
                TimeHandler handler = ((ServiceHub) task.owner).timeHandler;
                ServiceHub.ensureInitialized(handler);
                handler.handleDelayedTime(positionUs);
                // pending is cleared only after the handler returns. If handleDelayedTime throws,
                // the field stays set.
                task.pending = null;
                return;
            }
        }
    }

    public SeekRunnable(ScheduledTask task, long positionUs) {
        this.kind = 1;
        this.positionUs = positionUs;
        Objects.requireNonNull(task);
        this.target = task;
    }
}
