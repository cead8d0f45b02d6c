/*
 * Function class kind named SuspendFunction, whose arity is one below the arity of
 * FunctionClassKinds.FUNCTION.
 */
package unnamed;

public final class SuspendFunctionKind extends FunctionClassKindBase {

    public static final SuspendFunctionKind SUSPEND_FUNCTION = new SuspendFunctionKind(PackageNames.FUNCTION_PACKAGE, "SuspendFunction", FunctionClassKinds.FUNCTION.arity - 1);

    public SuspendFunctionKind(FqNameRef packageName, String name, int arity) {
        super(packageName, name, arity);
    }
}
