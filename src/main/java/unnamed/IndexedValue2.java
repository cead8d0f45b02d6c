package unnamed;

/**
 * A value with an attached index.
 */
public final class IndexedValue2 {
    public final int index;
    public final Object value;

    public IndexedValue2(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Returns a hash code combining the `index` and the `value`.
     */
    public int hashCode() {
        // A null value adds 0, so index 2 with a null value hashes to 2 × 31 = 62. Equal objects
        // get equal hashes because both methods use index and value.
        int result = Integer.hashCode(this.index);
        Object value = this.value;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result;
    }

    /**
     * Returns `true` if this element is equal to the specified [other] object.
     *
     * An element is considered equal to the specified `other` object, if the other object
     * is also an `IndexedValue2` instance with the same `index` and `value`.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IndexedValue2)) {
            return false;
        } else {
            IndexedValue2 that = (IndexedValue2)other;
            // The cheap index check runs first, so values are compared only when the indexes
            // match.
            if (this.index != that.index) {
                return false;
            } else {
                return c32.a(this.value, that.value);
            }
        }
    }

    /**
     * Prints "IndexedValue", not the class name.
     */
    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
