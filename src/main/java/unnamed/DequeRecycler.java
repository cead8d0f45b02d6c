package unnamed;

import java.util.ArrayDeque;

/**
 * Cache that returns evicted keys to the shared key queue for reuse.
 */
public final class DequeRecycler extends LruCache {

    public DequeRecycler(long maxSize) {
        super(maxSize);
    }

    /**
     * Evicted keys go back to the shared queue for reuse. The queue is an ArrayDeque shared across
     * instances, so offers hold its lock.
     */
    @Override
    public final void entryRemoved(Object key, Object oldValue) {
        ModelKey modelKey = (ModelKey) key;
        ArrayDeque<ModelKey> deque = ModelKey.queue;
        synchronized (deque) {
            deque.offer(modelKey);
        }
    }
}
