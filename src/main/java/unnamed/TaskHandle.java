/*
 * Exposes a task's subscription, its current and next results, the next handle, and cancellation.
 */
package unnamed;

public interface TaskHandle {
    public TaskSubscription getSubscription();
    public TaskResult getResult();
    public TaskResult getNextResult();
    public TaskHandle getNext();
    public boolean isCancelled();
    public void cancel();
}
