/*
 * Holds a group of Disposable resources and disposes them together. The volatile disposed flag is
 * read without the lock as a fast path, then checked again under the monitor before the lazily
 * built OpenHashSet is touched. Both dispose() and clear() detach the whole set under the lock and
 * dispose its members afterwards through disposeAllList. Only dispose() marks the container
 * finished.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null until the first add() and again after clear() or dispose(); it is read and replaced
     * only under this object's monitor.
     */
    public OpenHashSet disposables;
    /**
     * Set to true only by dispose(); volatile so the unlocked fast-path checks see a disposal made
     * on another thread.
     */
    public volatile boolean disposed;

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashSet set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = this.disposables;
            this.disposables = null;
        }
        // Runs outside the synchronized block, so no member's dispose() code executes while this
        // monitor is held.
        disposeAllList(set);
    }

    @Override
    public final boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet set = this.disposables;
                    if (set == null) {
                        set = new OpenHashSet();
                        // Capacity 16 rounded up to a power of two, load factor 0.75.
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        set.mask = capacity - 1;
                        // With capacity 16, mask 15 maps any hash to slots 0 to 15, and maxSize
                        // becomes 12.
                        set.maxSize = (int) (0.75F * capacity);
                        set.keys = new Object[capacity];
                        this.disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only after disposal: the newcomer is disposed at once instead of being kept, and
        // false tells the caller it was not added.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        // Disposes only when delete succeeded, so a disposable that was never added, or any call
        // after dispose(), is left running.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final boolean delete(Disposable variable) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                OpenHashSet disposables = this.disposables;
                if (disposables != null) {
                    Object[] values = disposables.keys;
                    int mask = disposables.mask;
                    // Spreads the hash the same way the set does when inserting.
                    int hash = variable.hashCode() * -1640531527;
                    int h2 = (hash ^ hash >>> 16) & mask;
                    // Linear-probe lookup. An empty home slot means absent. Otherwise the search
                    // moves forward, wrapping through the mask (with mask 15, slot 15 is followed
                    // by slot 0), until an equal key or an empty slot ends it.
                    Object obj = values[h2];
                    if (obj != null) {
                        if (obj.equals(variable)) {
                            disposables.removeEntry(h2, mask, values);
                        } else {
                            Object obj2;
                            do {
                                h2 = (h2 + 1) & mask;
                                obj2 = values[h2];
                                if (obj2 == null) {
                                    return false;
                                }
                            } while (!obj2.equals(variable));
                            disposables.removeEntry(h2, mask, values);
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Disposes every current member but leaves disposed false, so the next add() starts a fresh
     * set.
     */
    public final void clear() {
        if (disposed)
            return;

        OpenHashSet set;
        synchronized (this) {
            if (disposed)
                return;

            set = this.disposables;
            this.disposables = null;
        }
        disposeAllList(set);
    }

    public static void disposeAllList(OpenHashSet list) {
        if (list == null) {
            return;
        }
        // Walks the raw slot array; empty slots are null and fail the instanceof test.
        Object[] values = list.keys;
        List resources = null;
        for (Object obj : values) {
            if (obj instanceof Disposable) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable th) {
                    // Later members are still disposed when one throws; each throwable goes
                    // through LongHash.throwIfFatal before it is collected.
                    LongHash.throwIfFatal(th);
                    if (resources == null) {
                        resources = new ArrayList<>();
                    }
                    resources.add(th);
                }
            }
        }
        if (resources != null) {
            // One failure goes through ErrorWrapper.wrapOrThrow; two or more are thrown together
            // as one CompositeException.
            if (resources.size() == 1) {
                throw ErrorWrapper.wrapOrThrow((Throwable) resources.get(0));
            }
            throw new CompositeException(resources);
        }
    }
}
