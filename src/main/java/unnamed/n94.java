/*
 * Reflection-backed wrapper around a Type that must be a Class, TypeVariable or ParameterizedType.
 * The constructor derives the classifier up front: an l94 for a class or a parameterised type's
 * raw class, and a z94 for a type variable. c() wraps each type that a94.c yields into a y94
 * subtype chosen by kind.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class n94 extends y94 {
    public final Type a;
    public final n42 b;

    public n94(Type type) {
        this.a = type;
        n42 classifier;
        if(type instanceof Class) {
            classifier = new l94((Class) type);
        }
        else if(type instanceof TypeVariable) {
            classifier = new z94((TypeVariable) type);
        }
        else {
            if(!(type instanceof ParameterizedType)) {
                // Any other Type, such as a wildcard or generic array type, goes to nz3.l together
                // with its runtime class and value.
                nz3.l("Not a classifier type (", type.getClass(), "): ", type);
                throw null;
            }

            Type rawType = ((ParameterizedType) type).getRawType();
            classifier = new l94((Class) rawType);
        }

        this.b = classifier;
    }

    @Override
    public final b94 a(vj1 name) {
        return null;
    }

    @Override
    public final Type b() {
        return this.a;
    }

    public final ArrayList c() {
        Iterable iterable = (Iterable) a94.c(this.a);
        ArrayList list = new ArrayList<>(j80.k(iterable, 10));
        for(Type type : (Iterable<Type>) iterable) {
            boolean isClass = type instanceof Class;
            Class cls;
            y94 element;
            // Order matters because the primitive check runs first. Primitive classes become w94,
            // array classes and GenericArrayType become f94, wildcards become ba4, and everything
            // else, including parameterised types and type variables, becomes a nested n94.
            if(isClass && (cls = (Class) type).isPrimitive()) {
                element = new w94(cls);
            }
            else if(type instanceof GenericArrayType || (isClass && ((Class) type).isArray())) {
                element = new f94(type);
            }
            else if(type instanceof WildcardType) {
                element = new ba4((WildcardType) type);
            }
            else {
                element = new n94(type);
            }

            list.add(element);
        }

        return list;
    }

    /**
     * A ParameterizedType yields false even though it has arguments. Only a generic Class such as
     * List.class returns true.
     */
    public final boolean d() {
        Type type = this.a;
        if(type instanceof Class) {
            TypeVariable[] typeParameters = ((Class) type).getTypeParameters();
            if(typeParameters.length != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}
