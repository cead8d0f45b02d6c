/*
 * Wraps a value with a kind tag: 1 for a String and 2 for a BinaryValue. Any other value, null
 * included, ends in throwIllegalArgument, and the constructor never completes.
 */
package unnamed;

public final class TypedValue2 {
    public final Object value;
    public final int kind;

    public TypedValue2(Object value) {
        this.value = value;
        if (value instanceof String) {
            this.kind = 1;
            return;
        }
        else if (value instanceof BinaryValue) {
            this.kind = 2;
        } else {
            MultiRoleHandler.throwIllegalArgument();
            throw null;
        }
    }
}
