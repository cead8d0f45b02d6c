/*
 * Holds a value and resolves its type from the value's getType(), cast to Item, ignoring the
 * descriptor passed in.
 */
package unnamed;

public final class TypeWrapper extends ValueHolder {
    public TypeWrapper(Item item) {
        super(item);
    }

    @Override // unnamed.ValueHolder
    public final ResolvedType resolveType(TypeDescriptor typeDescriptor) {
        return ((Item) this.value).getType();
    }

    public TypeWrapper(Object value) {
        super(value);
    }
}
