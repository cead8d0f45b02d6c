/*
 * A check rule that tests a function signature's value-parameter count, with shared instances that
 * require zero parameters or exactly one.
 */
package unnamed;

public final class ValueParameterCheck extends CheckRule {
    public static final ValueParameterCheck ONE_VALUE_PARAMETER;
    public static final ValueParameterCheck NO_VALUE_PARAMETERS = new ValueParameterCheck("must have no value parameters", 0);
    static {
        ONE_VALUE_PARAMETER = new ValueParameterCheck("must have a single value parameter", 1);
    }

    public final int arity;

    public ValueParameterCheck(String description, int arity) {
        super(description, 1);
        this.arity = arity;
    }

    @Override
    public final boolean isApplicable(FunctionSignature function) {
        // Arity 0 needs an empty parameter list, arity 1 needs exactly one parameter, and any
        // other arity needs exactly two.
        switch (this.arity) {
            case 0:
                return function.getValueParameters().isEmpty();
            case 1:
                return function.getValueParameters().size() == 1;
            default:
                return function.getValueParameters().size() == 2;
        }
    }
}
