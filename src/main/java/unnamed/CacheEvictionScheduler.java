/*
 * Schedules, at most once per process, a task that runs after intervalMinutes on the scheduler of
 * the BackgroundExecutor obtained from the provider. The static flag is guarded by the class lock,
 * so later calls do nothing once one call has scheduled. The task is wrapped in a TrackedTask and
 * a forwarding future that gets a listener run on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CacheEvictionScheduler implements ScheduledJob {
    /**
     * Static, so every instance shares it; it is read and written only under the class lock in
     * schedule.
     */
    public static boolean scheduled;
    public final MediaSourceFactory provider;
    public final int intervalMinutes;

    public CacheEvictionScheduler(MediaSourceFactory mediaSourceFactory) {
        this.provider = mediaSourceFactory;
        // Math.max(5, 10) always yields 10, so the delay is ten minutes.
        this.intervalMinutes = Math.max(5, 10);
    }

    @Override
    public final void schedule() {
        // Only the first call per process schedules the task
        synchronized (CacheEvictionScheduler.class) {
            if (!scheduled) {
                DefaultScheduler evictionTask = new DefaultScheduler(this);
                long delay = this.intervalMinutes;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                BackgroundExecutor backgroundExecutor = (BackgroundExecutor) this.provider.get();
                // The runnable gets the eviction task, the executor and the delay together.
                RescheduleTask runnable = new RescheduleTask(this, evictionTask, backgroundExecutor, delay);
                backgroundExecutor.getClass();
                TrackedTask task = new TrackedTask(Executors.callable(runnable, null));
                // The delay of 10 is read in minutes, so the task first runs ten minutes after
                // this call.
                ScheduledFuture schedule = backgroundExecutor.scheduler.schedule(task, delay, timeUnit);
                ForwardingScheduledFuture future = new ForwardingScheduledFuture(task, schedule);
                future.addListener(new CallbackRunnable(19, future), SameThreadExecutor.INSTANCE);
                // Set only after scheduling returned; if a step above throws, the flag stays false
                // and a later call tries again.
                scheduled = true;
            }
        }
    }
}
