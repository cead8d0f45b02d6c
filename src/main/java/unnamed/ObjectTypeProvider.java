/*
 * Returns one fe2 type, built once from this class, and holds a settable StringPair delegate.
 */
package unnamed;

public final class ObjectTypeProvider implements ee2{
    public static final fe2 TYPE = new fe2(oa4.a.b(ObjectTypeProvider.class));
    public StringPair delegate;

    @Override
    public fe2 getType(){
        return TYPE;
    }
}
