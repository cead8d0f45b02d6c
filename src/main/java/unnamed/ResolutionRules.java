/*
 * Builds once, in a static block, a fixed list of 19 check groups. Each group ties an operator
 * name, a set of names or a name pattern to the checks a function must pass, sometimes with an
 * extra check.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ResolutionRules {
    public static final List RULES;

    static {
        CheckGroup[] groups = new CheckGroup[19];
        MemberKindCheck memberOrExtension = MemberKindCheck.MEMBER_OR_EXTENSION;
        ParameterCheck noDefaults = ParameterCheck.NO_DEFAULTS_OR_VARARGS;
        ParameterCheck propertyParameter = ParameterCheck.PROPERTY_PARAMETER;
        ValueParameterCheck oneValueParameter = ValueParameterCheck.ONE_VALUE_PARAMETER;
        ValueParameterCheck noValueParameters = ValueParameterCheck.NO_VALUE_PARAMETERS;
        BooleanReturnCheck returnsBoolean = BooleanReturnCheck.INSTANCE;
        // get needs at least one value parameter and set at least two plus an extra check. Every
        // group except equals accepts a member or an extension.
        groups[0] = new CheckGroup(OperatorNames.GET, new Check[]{memberOrExtension, new MinValueParameterCount(1)});
        groups[1] = new CheckGroup(OperatorNames.SET, new Check[]{memberOrExtension, new MinValueParameterCount(2)}, ExtraCheck.SET_CHECK);
        // getValue and setValue take at least two and three parameters, forbid defaults and
        // varargs, and need a property parameter; provideDelegate needs exactly two.
        groups[2] = new CheckGroup(OperatorNames.GET_VALUE, new Check[]{memberOrExtension, noDefaults, new MinValueParameterCount(2), propertyParameter});
        groups[3] = new CheckGroup(OperatorNames.SET_VALUE, new Check[]{memberOrExtension, noDefaults, new MinValueParameterCount(3), propertyParameter});
        groups[4] = new CheckGroup(OperatorNames.PROVIDE_DELEGATE, new Check[]{memberOrExtension, noDefaults, new ValueParameterCheck("must have exactly 2 value parameters", 2), propertyParameter});
        groups[5] = new CheckGroup(OperatorNames.INVOKE, new Check[]{memberOrExtension});
        // contains and hasNext must also return Boolean, while compareTo must return Int and the
        // assignment operations must return Unit.
        groups[6] = new CheckGroup(OperatorNames.CONTAINS, new Check[]{memberOrExtension, oneValueParameter, noDefaults, returnsBoolean});
        groups[7] = new CheckGroup(OperatorNames.ITERATOR, new Check[]{memberOrExtension, noValueParameters});
        groups[8] = new CheckGroup(OperatorNames.NEXT, new Check[]{memberOrExtension, noValueParameters});
        groups[9] = new CheckGroup(OperatorNames.HAS_NEXT, new Check[]{memberOrExtension, noValueParameters, returnsBoolean});
        groups[10] = new CheckGroup(OperatorNames.RANGE_TO, new Check[]{memberOrExtension, oneValueParameter, noDefaults});
        groups[11] = new CheckGroup(OperatorNames.RANGE_UNTIL, new Check[]{memberOrExtension, oneValueParameter, noDefaults});
        // equals alone must be a member, not an extension, and has its own extra check.
        groups[12] = new CheckGroup(OperatorNames.EQUALS, new Check[]{MemberKindCheck.MEMBER}, ExtraCheck.EQUALS_CHECK);
        groups[13] = new CheckGroup(OperatorNames.COMPARE_TO, new Check[]{memberOrExtension, IntReturnCheck.INSTANCE, oneValueParameter, noDefaults});
        groups[14] = new CheckGroup(OperatorNames.BINARY_OPERATIONS, new Check[]{memberOrExtension, oneValueParameter, noDefaults});
        groups[15] = new CheckGroup(OperatorNames.UNARY_OPERATIONS, new Check[]{memberOrExtension, noValueParameters});
        // inc and dec share one group and one extra check.
        groups[16] = new CheckGroup((Collection) kotlin.collections.b.f(new ClassId[]{OperatorNames.INC, OperatorNames.DEC}), new Check[]{memberOrExtension}, ExtraCheck.INC_DEC_CHECK);
        groups[17] = new CheckGroup(OperatorNames.ASSIGNMENT_OPERATIONS, new Check[]{memberOrExtension, UnitReturnCheck.INSTANCE, oneValueParameter, noDefaults});
        NamePattern componentPattern = OperatorNames.COMPONENT_REGEX;
        Check[] componentChecks = {memberOrExtension, noValueParameters};
        PatternCheck componentCheck = PatternCheck.COMPONENT;
        componentPattern.getClass();
        // The component group matches names by COMPONENT_REGEX rather than a fixed name, and its
        // two checks are copied into a fresh array of length 2.
        groups[18] = new CheckGroup(null, componentPattern, null, componentCheck, Arrays.copyOf(componentChecks, 2));
        RULES = kotlin.collections.b.f(groups);
    }
}
