/*
 * Shared function object: invoking it with an ExtensionRegistryLite registers every
 * ProtoExtensions extension into that registry and returns the unit value.
 */
package unnamed;

public final class RegisterExtensionsFunction
extends ReferenceFunction
implements Transformer {
    /**
     * The descriptor strings name the target method and its signature.
     */
    public static final RegisterExtensionsFunction instance = new RegisterExtensionsFunction(1, ProtoExtensions.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    public RegisterExtensionsFunction(int n, Class clazz, String string, String string2, int n2) {
        super(n, clazz, string, string2, n2);
    }

    @Override
    public final Object invoke(Object object) {
        // An argument of any other type fails this cast with ClassCastException.
        ProtoExtensions.registerAllExtensions((ExtensionRegistryLite) object);
        return UnitValue.INSTANCE;
    }
}
