/*
 * With the size constructor, holder is an access-ordered LinkedHashMap of CacheEntry, current is
 * the summed entry size and limit the cap; put2 stores and then trims from the least recently
 * accessed end, and entryRemoved hears of every value that leaves. With the no-argument
 * constructor, holder is instead the first recorded Exception, limit a deadline in elapsed
 * milliseconds and current a time, with Long.MIN_VALUE + 1 meaning unset. The two roles share
 * fields, so calling one role's methods on the other role's object casts holder wrongly.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// Serves either as a size-bounded LRU cache or as a failure tracker,
// depending on the constructor used.
public class LruCache {
    public long limit;
    public long current;
    public Serializable holder;

    public LruCache(long maxSize) {
        // The map's accessOrder flag is true, so get moves an entry to the end and iteration
        // starts at the least recently used entry.
        this.holder = new LinkedHashMap(100, 0.75F, true);
        this.limit = maxSize;
    }

    public synchronized Object get2(Object key) {
        CacheEntry entry = (CacheEntry) ((LinkedHashMap) this.holder).get(key);
        return entry != null ? entry.value : null;
    }

    /**
     * put2 passes the value here; the default counts each entry as 1, so limit becomes an entry
     * count.
     */
    public int sizeOf(Object key) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public synchronized Object put2(Object key, Object value) {
        int valueSize = this.sizeOf(value);
        long size = valueSize;
        // A value at least as large as the whole limit is never stored and any old mapping stays;
        // with limit 1 and the default size, every put is rejected this way.
        if (size >= this.limit) {
            this.entryRemoved(key, value);
            return null;
        }

        // A null value maps the key to null and adds no size.
        if (value != null) {
            this.current += size;
        }

        CacheEntry previous = (CacheEntry) ((LinkedHashMap) this.holder)
                .put(key, value == null ? null : new CacheEntry(valueSize, value));
        // The replaced entry's size is removed so only the new one counts, and entryRemoved fires
        // only when the old value differs by equals.
        if (previous != null) {
            this.current -= (long) previous.size;
            if (!previous.value.equals(value)) {
                this.entryRemoved(key, previous.value);
            }
        }

        // The new entry is last in order and smaller than the limit, so trimming stops before
        // reaching it.
        this.trimToSize(this.limit);
        return previous != null ? previous.value : null;
    }

    // Collects failures and rethrows the first one (with later ones suppressed)
    // once the deadline has passed.
    public void recordFailure(Exception suppressedException) {
        long nowMs = SystemClock.elapsedRealtime();
        // Only the first exception is kept in holder.
        boolean isFirstFailure = (Exception) this.holder == null;
        if (isFirstFailure) {
            this.holder = suppressedException;
        }

        // The deadline is set once, 200 ms after a failure seen while SharedCounters.active is at
        // most zero; e.g. first failure at 1000 ms gives 1200, a failure at 1100 returns, one at
        // 1250 throws the first exception with that 1250 one suppressed.
        if (limit == -9223372036854775807L && SharedCounters.active.get() <= 0) {
            limit = 200L + nowMs;
        }

        if (limit == -9223372036854775807L || nowMs < limit) {
            current = nowMs + 50L;
            return;
        }
        Exception exceptionToThrow = (Exception) holder;
        if (exceptionToThrow != suppressedException) {
            exceptionToThrow.addSuppressed(suppressedException);
        }
        // State returns to the no-argument constructor's values before throwing, so the next
        // failure starts a new round.
        holder = null;
        limit = -9223372036854775807L;
        current = -9223372036854775807L;
        throw LruCache.<RuntimeException>sneakyThrow(exceptionToThrow);
    }

    /**
     * Evicts from the iterator's head, the least recently used entry, until the summed size fits
     * maxSize.
     */
    public synchronized void trimToSize(long maxSize) {
        while(this.current > maxSize) {
            Iterator i = ((LinkedHashMap) this.holder).entrySet().iterator();
            Map.Entry toEvict = (Map.Entry)i.next();
            CacheEntry evicted = (CacheEntry) toEvict.getValue();
            this.current -= (long) evicted.size;
            Object key = toEvict.getKey();
            i.remove();
            this.entryRemoved(key, evicted.value);
        }
    }

    public LruCache() {
        this.limit = -9223372036854775807L;
        this.current = -9223372036854775807L;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
