/*
 * Holds a deque of items with a separate count; EMPTY is one shared instance.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public final class PendingQueue {
    public static final PendingQueue EMPTY = new PendingQueue();

    public final ArrayDeque items = new ArrayDeque();
    public int count;

}
