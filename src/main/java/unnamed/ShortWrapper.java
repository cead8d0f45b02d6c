/*
 * Wraps a short primitive with value equality and a matching hash.
 */
package unnamed;

public final class ShortWrapper extends ValueBase {
    public final short value;

    public ShortWrapper(short value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        // The short is autoboxed, so getValue returns a Short.
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortWrapper)) {
            return false;
        }
        ShortWrapper that = (ShortWrapper) other;
        // Two wrappers are equal only when both are ShortWrapper and their primitive values match,
        // which keeps equals consistent with Short.hashCode.
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(value);
    }
}
