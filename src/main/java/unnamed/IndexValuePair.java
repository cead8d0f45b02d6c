/*
 * An immutable pairing of an int index with any value.
 */
package unnamed;

public final class IndexValuePair {
    public final int index;
    public final Object value;

    public IndexValuePair(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
