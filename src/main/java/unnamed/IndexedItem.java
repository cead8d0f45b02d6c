/*
 * Immutable pair of an int index and an arbitrary value.
 */
package unnamed;

public final class IndexedItem {

    public final int index;

    public final Object value;

    public IndexedItem(int index, Object value) {
        this.value = value;
        this.index = index;
    }
}
