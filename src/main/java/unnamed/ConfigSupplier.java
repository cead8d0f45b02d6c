/*
 * Lazily builds built-ins data from a BuiltInsModule. Kind 0 returns the four unsigned classes
 * looked up in the built-ins scope, in the order uByte, uInt, uLong, uShort. Any other kind
 * returns PrimitiveMappings that pair each primitive kind's type with its array type.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

public final class ConfigSupplier implements ValueFactory {
    public final int kind;
    public final BuiltInsModule provider;

    public ConfigSupplier(BuiltInsModule builtIns, int kind) {
        this.kind = kind;
        this.provider = builtIns;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BuiltInsModule provider = this.provider;
        switch (kind) {
            case 0:
                return Arrays.asList(new BuiltInClass[]{provider.getBuiltInsScope().findClass(BuiltInClassNames.uByte), provider.getBuiltInsScope().findClass(BuiltInClassNames.uInt), provider.getBuiltInsScope().findClass(BuiltInClassNames.uLong), provider.getBuiltInsScope().findClass(BuiltInClassNames.uShort)});
            default:
                // For each PrimitiveKind, the array type is stored under the kind and under the
                // primitive type, and the primitive type is stored under the array type, so
                // lookups work in both directions.
                EnumMap enumMap = new EnumMap(PrimitiveKind.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                for(PrimitiveKind enumEntry : PrimitiveKind.values()) {
                    String name = enumEntry.typeName.asString();
                    // A null name or default type is reported with its code, and the following
                    // throw null then aborts with a NullPointerException.
                    if(name == null) { BuiltInsModule.reportNull(47); throw null; }
                    SimpleFlexibleType a2 = provider.getPrimitiveClass(name).getDefaultType();
                    if(a2 == null) { BuiltInsModule.reportNull(48); throw null; }
                    String name2 = enumEntry.arrayTypeName.asString();
                    if(name2 == null) { BuiltInsModule.reportNull(47); throw null; }
                    SimpleFlexibleType b = provider.getPrimitiveClass(name2).getDefaultType();
                    if(b == null) { BuiltInsModule.reportNull(48); throw null; }
                    enumMap.put(enumEntry, b);
                    hashMap.put(a2, b);
                    hashMap2.put(b, a2);
                }
                return new PrimitiveMappings(enumMap, hashMap, hashMap2);
        }
    }
}
