/*
 * Groups an item set, a pending flag and a fixed 1000 ms delay with a task scheduler and a
 * callback task that receives this buffer.
 */
package unnamed;

import java.util.HashSet;

public final class DeferredSetBuffer {
    public final DeferredSetTask callback;
    public boolean pending;
    public final long delayMillis;
    public final TaskScheduler host;
    public final HashSet items;

    public DeferredSetBuffer(TaskScheduler taskScheduler) {
        this.host = taskScheduler;
        this.items = new HashSet();
        this.delayMillis = 1000L;
        this.callback = new DeferredSetTask(0, this);
    }
}
