/*
 * Represents a parameterized type built at runtime from a raw class, an optional owner type and a
 * list of type arguments. It compares equal to any ParameterizedType with the same raw type, owner
 * and arguments, hashes those three parts together, and prints a name built from the owner and the
 * raw class's simple name, or from the raw type alone when there is no owner.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ReflectParameterizedType implements ParameterizedType, Type {

    public final Class rawType;

    public final Type ownerType;

    public final Type[] typeArguments;

    public ReflectParameterizedType(Class rawType, Type ownerType, ArrayList typeArguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        // toArray copies into a new array, so later changes to the passed list do not alter this
        // type.
        this.typeArguments = (Type[]) typeArguments.toArray(new Type[0]);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        // Equality accepts any ParameterizedType implementation, not only this class, and compares
        // the arguments element by element.
        if (o instanceof ParameterizedType) {
            ParameterizedType other = (ParameterizedType) o;
            if (this.rawType.equals(other.getRawType()) && RuntimeChecks.areEqual(this.ownerType, other.getOwnerType()) && Arrays.equals(this.typeArguments, other.getActualTypeArguments())) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final String getTypeName() {
        StringBuilder builder = new StringBuilder();
        Class rawType = this.rawType;
        Type ownerType = this.ownerType;
        // Example: owner type Outer with raw class Inner gives the owner's type name, then "$",
        // then "Inner"; without an owner the raw class's full type name is used.
        if (ownerType != null) {
            builder.append(TypeNames.typeName(ownerType));
            builder.append("$");
            builder.append(rawType.getSimpleName());
        } else {
            builder.append(TypeNames.typeName(rawType));
        }

        // Type arguments are added to the name only when the array is non-empty.
        if (this.typeArguments.length != 0) {
            kotlin.collections.a.O(this.typeArguments, builder, ", ", "<", ">", ParameterizedNames.RENDERER);
        }

        return builder.toString();
    }

    @Override
    public final int hashCode() {
        int rawHash = this.rawType.hashCode();
        Type ownerType = this.ownerType;
        int ownerHash;
        if (ownerType != null) {
            ownerHash = ownerType.hashCode();
        } else {
            // A missing owner contributes 0, so the hash is then the raw type hash XOR the
            // arguments' array hash.
            ownerHash = 0;
        }

        return rawHash ^ ownerHash ^ Arrays.hashCode(this.typeArguments);
    }

    @Override
    public final String toString() {
        return this.getTypeName();
    }
}
