/*
 * Function object whose behaviour depends on variant. Variant 0 maps a j93 to the result of
 * calling h on that type's own we2 with the held builtIns' v(). Any other variant resolves a qe3
 * to a g93 class descriptor through the member scope of the builtIns module's package o05.k.
 */
package unnamed;

public final class BuiltInClassResolver implements hm1 {
    public final int variant;
    public final we2 builtIns;

    public BuiltInClassResolver(we2 builtIns, int variant) {
        this.variant = variant;
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.variant) {
            case 0: {
                j93 type = (j93) value;
                we2 typeBuiltIns = type.d();
                mn5 invariant = mn5.INVARIANT;
                return typeBuiltIns.h(this.builtIns.v());
            }
            default: {
                qe3 classId = (qe3) value;
                k93 module = this.builtIns.l();
                vj1 packageName = o05.k;
                wi2 scope = module.c0(packageName).h;
                g93 classDescriptor = null;
                if(scope == null) {
                    we2.a(11);
                    throw null;
                }

                // The lookup is tagged FROM_BUILTINS. A non-null result that is not a g93 fails
                // with an AssertionError naming both the id and what was found.
                v60 descriptor = scope.d(classId, zg3.FROM_BUILTINS);
                if(descriptor != null) {
                    if(!(descriptor instanceof g93)) {
                        throw new AssertionError("Must be a class descriptor " + classId + ", but was " + descriptor);
                    }

                    classDescriptor = (g93) descriptor;
                }
                else {
                    // When nothing is found, wr1.i receives the qualified name from
                    // packageName.a(classId) with a prefix and suffix, and classDescriptor is left
                    // null.
                    wr1.i(packageName.a(classId), "Built-in class ", " is not found");
                }

                return classDescriptor;
            }
        }
    }
}
