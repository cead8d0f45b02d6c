/*
 * Accessor for the int flags field of FlagsHolder: get returns the field's value boxed, and set
 * stores a Number's int value into it.
 */
package unnamed;

public final class FlagsProperty extends PropertyAccessor{
    /**
     * Shared instance with arity 0; owner, name and the signature string are all passed to
     * PropertyAccessor.
     */
    public static final FlagsProperty flagsProperty=new FlagsProperty(0,FlagsHolder.class,"flags","getFlags$org_jetbrains_kotlin_kotlin_metadata()I");
    public FlagsProperty(final int arity, final Class owner, final String name, final String signature) {
        super(arity, owner, name, signature);
    }

    @Override
    public Object get(final Object containerValue) {
        return (Object)((FlagsHolder)containerValue).flags;
    }

    /**
     * A non-Number value fails the cast, and a Long or Double is truncated by intValue.
     */
    @Override
    public void set(final Object o, final Object o2) {
        ((FlagsHolder)o).flags=((Number)o2).intValue();
    }
}
