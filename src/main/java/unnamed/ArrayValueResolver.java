/*
 * Builds the Kotlin type KClass<T> for a class-literal constant. The built-in KClass class comes
 * from the module's built-ins, and T is found in one of two ways. A LocalTypeValue supplies T
 * directly. A ClassReferenceValue's class is looked up in the module and wrapped in Array once per
 * array depth, and a lookup miss yields an error type instead.
 */
package unnamed;

public final class ArrayValueResolver extends ConstantValueBase {
  public ArrayValueResolver(Context2 context, int i) {
    super(new ClassReferenceValue(new ClassLiteral(context, i)));
  }

  @Override
  public final KotlinType2 getType(TypeDescriptor typeDescriptor) {
    // getClass() on the descriptor and built-ins is only a null check; a null argument throws
    // NullPointerException here.
    typeDescriptor.getClass();
    AnnotationSet.companion.getClass();
    AnnotationSet annotations = AnnotationSet.EMPTY;
    BuiltInsModule builtIns = typeDescriptor.getBuiltIns();
    builtIns.getClass();
    ClassInfo kClass = builtIns.getBuiltInClass(BuiltinNames.KCLASS_NAME.shortName());
    Object value = this.value;
    ClassValueKind valueKind = (ClassValueKind) value;
    KotlinType2 type;
    if (valueKind instanceof LocalTypeValue) {
      type = ((LocalTypeValue) value).type;
    } else {
      if (!(valueKind instanceof ClassReferenceValue)) {
        // Any value kind other than the two handled ones is rejected.
        ThrowingHelper.throwUnsupported();
        return null;
      }
      ClassLiteral literal = ((ClassReferenceValue) value).literal;
      Context2 context = literal.classRef;
      int depth = literal.arrayDepth;
      ClassInfo descriptor = ModuleLookup.findClass(typeDescriptor, context);
      if (descriptor == null) {
        // The error type records the unresolved class reference and the depth as strings, so
        // resolution can continue instead of failing.
        type = ErrorTypeFactory.create(ErrorKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, context.toString(), String.valueOf(depth));
      } else {
        SimpleFlexibleType defaultType = descriptor.getDefaultType();
        defaultType.getClass();
        ProjectedType arrayType = TypeProjections.starProjected(defaultType);
        // For a depth of 2 and a resolved class Foo, the loop gives Array<Array<P>>, where P is
        // the star-projected default type of Foo. The result is then KClass<Array<Array<P>>>.
        for (int i = 0; i < depth; i++) {
          BuiltInsModule moduleBuiltIns = typeDescriptor.getBuiltIns();
          TypeVariance variance = TypeVariance.INVARIANT;
          arrayType = moduleBuiltIns.getArrayType(arrayType);
        }
        type = arrayType;
      }
    }
    return TypeFactory.createSimpleType(annotations, kClass, kotlin.collections.b.e(new ProjectedArgument(type)));
  }

  public ArrayValueResolver(Object value) {
    super(value);
  }
}
