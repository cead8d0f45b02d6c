/*
 * Holds an immutable pair of a source Node and an int index, with a shared Empty as defaultValue.
 */
package unnamed;

public final class TypedIndex {
    public static final Empty defaultValue = new Empty(22);


    public final Node source;
    public final int index;

    public TypedIndex(Node source, int index) {
        this.source = source;
        this.index = index;
    }

}
