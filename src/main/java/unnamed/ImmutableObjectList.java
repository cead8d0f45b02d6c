/*
 * Read-only indexed sequence over an Object array that it wraps, with a shared empty instance.
 */
package unnamed;

public final class ImmutableObjectList extends IndexedSequence {
    public static final ImmutableObjectList EMPTY;
    public final Object[] elements;

    static {
        EMPTY = new ImmutableObjectList(new Object[0]);
    }

    public ImmutableObjectList(Object[] objArr) {
        // The sequence length comes from the array length at construction.
        super(objArr.length, 0);
        this.elements = objArr;
    }

    @Override
    public final Object elementAt(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return this.elements[i];
    }
}
