/*
 * Holds a single Result in a final field set by the constructor.
 */
package unnamed;

public final class ValueHolder2 {
    public final Result value;

    public ValueHolder2(Result r) {
        value = r;
    }
}
