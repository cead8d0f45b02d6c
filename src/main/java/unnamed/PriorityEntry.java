/*
 * Orders entries by ascending priority; the value and enabled flag play no part in the comparison.
 */
package unnamed;

public final class PriorityEntry implements Comparable {

    public final int priority;

    public final Variance2 value;

    public final boolean enabled;

    public PriorityEntry(int priority, Variance2 value, boolean enabled) {
        this.priority = priority;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(Object o) {
        PriorityEntry other = (PriorityEntry) o;
        // Example: priority 3 against 5 gives -2, so the entry with 3 sorts first.
        return this.priority - other.priority;
    }
}
