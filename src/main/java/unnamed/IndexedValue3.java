package unnamed;

/**
 * Pairs a value with its index; neither is validated.
 */
public final class IndexedValue3 {
    public final int index;
    public final Object value;

    public IndexedValue3(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
