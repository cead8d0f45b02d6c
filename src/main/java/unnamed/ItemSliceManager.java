/*
 * Keeps an ordered list of slice entries, plus a lookup by key, in which each entry's offset is
 * the sum of the current sizes of all entries before it. insertAt and removeRange edit the list
 * and shift the offsets of later entries, and buildResult recomputes every offset before wrapping
 * the list with the current ordering. While attached, each inserted entry gets listeners on its
 * slice through observe, and those listeners are kept in pendingCallbacks until release removes
 * them. An entry is only unregistered once it is marked released and its pending set is empty;
 * flushPending refreshes queued entries once they have nothing pending.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ItemSliceManager {

    public final TransferMonitor transferMonitor;
    public final Scope scope;
    public final ItemSliceHost host;

    /**
     * Position order of the entries; each offset depends on this order.
     */
    public final ArrayList<SliceEntry> entries;
    /**
     * Maps each entry's key to its entry; kept in step with entries by insertAt and removeRange.
     */
    public final HashMap<Object, SliceEntry> entriesById;

    public Ordering ordering;
    public boolean attached;

    /**
     * In insertAt it is only checked for emptiness, to choose between queuing the new entry and
     * refreshing it at once.
     */
    public final IdentityHashMap observers;

    /**
     * Holds the slice, listener and callback that observe registered for each entry, from observe
     * until release removes them.
     */
    public final HashMap<SliceEntry, ObserverHolder> pendingCallbacks;
    /**
     * Entries inserted while no observers were present; flushPending refreshes them once their
     * pending set is empty.
     */
    public final HashSet<SliceEntry> pendingRemoval;

    public final Callback listener;
    public final PlaybackHandler context;

    public ItemSliceManager(ItemSliceHost slice, Callback callback, PlaybackHandler handler, TransferMonitor monitor, Scope scope) {
        this.transferMonitor = monitor;
        this.scope = scope;
        this.host = slice;
        this.ordering = new Ordering();
        this.observers = new IdentityHashMap();
        this.entriesById = new HashMap<Object, SliceEntry>();
        this.entries = new ArrayList<SliceEntry>();
        this.listener = callback;
        this.context = handler;
        this.pendingCallbacks = new HashMap<SliceEntry, ObserverHolder>();
        this.pendingRemoval = new HashSet<SliceEntry>();
    }

    public final Timeline2 insertAt(int index, ArrayList items, Ordering ordering) {
        if (!items.isEmpty()) {
            // The new ordering is taken only when there is something to insert.
            this.ordering = ordering;

            // i is the target position in entries; for example, inserting two items at index 3
            // places item 0 at 3 and item 1 at 4.
            for (int i = index; i < index + items.size(); i++) {
                SliceEntry entry = (SliceEntry) items.get(i - index);

                if (i > 0) {
                    SliceEntry prev = (SliceEntry) this.entries.get(i - 1);
                    // Starts right after the previous entry; for example, a previous offset of 5
                    // and a size of 3 give 8.
                    entry.offset = prev.item.metrics.current.size() + prev.offset;
                } else {
                    entry.offset = 0;
                }

                entry.released = false;
                entry.pending.clear();

                int totalSize = entry.item.metrics.current.size();
                // Entries now at i or later move down by the new entry's size; this runs before
                // the add, so the new entry is not shifted itself.
                for (int j = i; j < this.entries.size(); j++) {
                    SliceEntry other = (SliceEntry) this.entries.get(j);
                    other.offset += totalSize;
                }

                this.entries.add(i, entry);
                this.entriesById.put(entry.key, entry);

                if (this.attached) {
                    this.observe(entry);

                    // With no observers the entry is queued for flushPending; otherwise it is
                    // refreshed at once through the holder that observe just stored.
                    if (this.observers.isEmpty()) {
                        this.pendingRemoval.add(entry);
                    } else {
                        Object holder = this.pendingCallbacks.get(entry);
                        if (holder != null) {
                            Slice slice = ((ObserverHolder) holder).slice;
                            ChangeListener l = ((ObserverHolder) holder).listener;
                            slice.refresh(l);
                        }
                    }
                }
            }
        }

        // Runs even when items is empty, so the offsets are still rebuilt.
        return this.buildResult();
    }

    public final Timeline2 buildResult() {
        ArrayList<SliceEntry> list = this.entries;

        if (list.isEmpty()) {
            return Timeline2.EMPTY;
        } else {
            int index = 0;

            for (int i = 0; i < list.size(); i++) {
                SliceEntry entry = (SliceEntry) list.get(i);
                // Offsets are rebuilt from zero as a running total; for example, sizes 2, 0 and 4
                // give offsets 0, 2 and 2.
                entry.offset = index;
                index += entry.item.metrics.current.size();
            }

            return new SliceResult(list, this.ordering);
        }
    }

    public final void flushPending() {
        Iterator iterator = this.pendingRemoval.iterator();
        while (iterator.hasNext()) {
            SliceEntry entry = (SliceEntry) iterator.next();
            // Entries that still have pending items stay queued for a later flush.
            if (entry.pending.isEmpty()) {
                ObserverHolder holder = (ObserverHolder) this.pendingCallbacks.get(entry);
                if (holder != null) {
                    holder.slice.refresh(holder.listener);
                }

                iterator.remove();
            }
        }
    }

    public final void release(SliceEntry entry) {
        // Does nothing unless the entry is both released and has nothing pending; the holder is
        // read without a null check, so the entry must have been observed.
        if (entry.released && entry.pending.isEmpty()) {
            ObserverHolder holder = (ObserverHolder) this.pendingCallbacks.remove(entry);
            ChangeCallback cb = holder.callback;
            Slice slice = holder.slice;
            ChangeListener listener = holder.listener;

            // The listener is removed first, then the callback is detached and released, and the
            // entry leaves the removal queue.
            slice.removeListener(listener);
            slice.detach(cb);
            slice.release(cb);
            this.pendingRemoval.remove(entry);
        }
    }

    public final void observe(SliceEntry entry) {
        Slice slice = entry.item;
        ChangeListener listener = new ChangeListener(this);
        ChangeCallback callback = new ChangeCallback(this, entry);
        ObserverHolder holder = new ObserverHolder(slice, listener, callback);

        // Stored before registering so that release can later find the same listener and callback
        // to undo.
        this.pendingCallbacks.put(entry, holder);

        DataSetObserverRegistration dataRegistration = new DataSetObserverRegistration();
        // Both registrations get a handler on the main looper, so their callbacks run on the main
        // thread.
        dataRegistration.handler = new Handler(TimeUtils.getMainLooper(), null);
        dataRegistration.callback = callback;

        ((CopyOnWriteArrayList) slice.dataEvents.listeners).add(dataRegistration);
        ContentObserverRegistration contentRegistration = new ContentObserverRegistration();
        contentRegistration.handler = new Handler(TimeUtils.getMainLooper(), null);
        contentRegistration.callback = callback;

        slice.contentEvents.listeners.add(contentRegistration);
        // Registration with the transfer monitor and scope comes last, after both event
        // registrations.
        slice.register(listener, this.transferMonitor, this.scope);
    }

    public final void removeRange(int start, int end) {
        // Walks from end minus 1 down to start so that each removal leaves the indices still to be
        // visited unchanged; for example, start 1 and end 3 remove index 2, then index 1.
        for (int i = end - 1; i >= start; i--) {
            SliceEntry entry = (SliceEntry) this.entries.remove(i);
            this.entriesById.remove(entry.key);

            // Later entries move up by the removed entry's size.
            int delta = -entry.item.metrics.current.size();
            for (int j = i; j < this.entries.size(); j++) {
                SliceEntry other = (SliceEntry) this.entries.get(j);
                other.offset += delta;
            }

            // The flag is set even while detached, so release's check can pass for this entry on a
            // later call.
            entry.released = true;

            if (this.attached) {
                this.release(entry);
            }
        }
    }
}
