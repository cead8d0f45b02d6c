/*
 * Holds a key and the two values that clashed under it, and builds the exception that reports
 * them.
 */
package unnamed;

public final class DuplicateEntry {
    public final Object key;
    public final Object leftValue;
    public final Object rightValue;

    public DuplicateEntry(Object key, Object leftValue, Object rightValue) {
        this.key = key;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    /**
     * Returns the exception rather than throwing it; for key a and values 1 and 2 the message is
     * 'Multiple entries with same key: a=1 and a=2'.
     */
    public final IllegalArgumentException duplicateEntryException() {
        Object key = this.key;
        return new IllegalArgumentException("Multiple entries with same key: " + String.valueOf(key) + "=" + this.leftValue
                + " and " + key + "=" + this.rightValue);
    }
}
