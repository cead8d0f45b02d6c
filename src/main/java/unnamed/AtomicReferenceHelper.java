/*
 * Supplies a set of atomic field updaters for future objects and their waiter nodes, and
 * implements the base helper's lock-free operations with them. All updaters are built once in the
 * static block and shared by every instance. Swap operations place a tombstone in the list head
 * and return what was there before. Compare-and-set operations go through a shared helper. Lazy
 * sets update the fields of a waiter node without a full memory fence.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceHelper extends AtomicHelperBase {
    public static final AtomicReferenceFieldUpdater WAITER_NEXT_UPDATER;
    public static final AtomicReferenceFieldUpdater WAITERS_UPDATER;
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;
    public static final AtomicReferenceFieldUpdater LISTENERS_UPDATER;
    public static final AtomicReferenceFieldUpdater THREAD_UPDATER;

    static {
        // Each updater is bound to a specific declaring class, field type and field name. If a
        // named field is missing or has a different type, class initialization fails.
        THREAD_UPDATER = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");
        WAITER_NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");
        WAITERS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, WaiterNode.class, "c");
        LISTENERS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, ListenerNode.class, "b");
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "a");
    }

    /**
     * Atomically replaces the listener head with the shared tombstone and returns the previous
     * head. Any caller that reads the field after this call sees the tombstone, not the old chain.
     */
    @Override
    public final ListenerNode exchangeListeners(final ManagedFuture future) {
        final ListenerNode tombstone = ListenerNode.TOMBSTONE;
        return (ListenerNode) LISTENERS_UPDATER.getAndSet(future, tombstone);
    }

    /**
     * Atomically takes the whole waiter chain and leaves the tombstone in its place. The returned
     * node is the chain that was detached, which may be null if no waiter was ever added.
     */
    @Override
    public final WaiterNode exchangeWaiters(final ManagedFuture future) {
        return (WaiterNode) WAITERS_UPDATER.getAndSet(future, WaiterNode.TOMBSTONE);
    }

    @Override
    public final void lazySetNext(final WaiterNode waiter, final WaiterNode next) {
        WAITER_NEXT_UPDATER.lazySet(waiter, next);
    }

    @Override
    public final void lazySetThread(final WaiterNode waiter, final Thread thread) {
        THREAD_UPDATER.lazySet(waiter, thread);
    }

    /**
     * Returns true only when the current listener head is identical to expect, in which case it
     * has now been replaced by update.
     */
    @Override
    public final boolean casListeners(final ManagedFuture future, final ListenerNode expect, final ListenerNode update) {
        return ObfuscatedSupportUtils.compareAndSetField(AtomicReferenceHelper.LISTENERS_UPDATER, future, expect, update);
    }

    @Override
    public final boolean casValue(final FutureBase future, final Object expect, final Object update) {
        return ObfuscatedSupportUtils.compareAndSetField(AtomicReferenceHelper.VALUE_UPDATER, future, expect, update);
    }

    @Override
    public final boolean casWaiters(final FutureBase future, final WaiterNode expect, final WaiterNode update) {
        return ObfuscatedSupportUtils.compareAndSetField(AtomicReferenceHelper.WAITERS_UPDATER, future, expect, update);
    }
}
