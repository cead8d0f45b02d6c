/*
 * Builds reflection wrappers: classes become ClassRef or JavaOnlyClassRef, types become TypeRef
 * values, and property and function references come back unchanged under their interface type.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class TypeFactory2 {

    public String renderLambdaType(LambdaBase type) {
        // Reads the first generic interface, so a class with none throws
        // ArrayIndexOutOfBoundsException. The 21-character package prefix is cut, turning
        // "kotlin.jvm.functions.Function1<...>" into "Function1<...>".
        String typeName = type.getClass().getGenericInterfaces()[0].toString();
        if (typeName.startsWith("kotlin.jvm.functions.")) {
            return typeName.substring(21);
        } else {
            return typeName;
        }
    }

    public ReflectClass createClassReference(Class clazz) {
        return new ClassRef(clazz);
    }

    public DeclarationContainer createClassWrapper(Class clazz) {
        return new JavaOnlyClassRef(clazz);
    }


    public Property0 asTypeConstructor(PropertyRef0 constructor) {
        return constructor;
    }

    public Property1 asBoundedDescriptor(PropertyRef1 classifier) {
        return classifier;
    }

    public Property2 asTypeAlias(PropertyRef2 descriptor) {
        return descriptor;
    }

    public ReflectType withFlagBits(ReflectType type) {
        TypeRef typeRef = (TypeRef) type;
        Classifier classifier = type.getClassifier();
        List arguments = type.getArguments();
        // Copies the type with bit 2 added, so flags 1 become 3; any ReflectType other than a
        // TypeRef fails the cast.
        int flags = typeRef.flags | 2;
        return new TypeRef(classifier, arguments, flags);
    }

    public MutableProperty0 asFunctionType(MutablePropertyRef0 typeProvider) {
        return typeProvider;
    }

    public ReflectFunction asTypeOwner(FunctionRefBase taskBase) {
        return taskBase;
    }

    public ReflectType createType(ReflectClass classifier, List list, boolean flag) {
        // flag becomes flags 1 or 0, and a null classifier or argument list is rejected.
        return new TypeRef(Objects.requireNonNull(classifier), Objects.requireNonNull(list), flag ? 1 : 0);
    }


    public String renderType(LambdaImpl type) {
        return this.renderLambdaType(type);
    }
}
