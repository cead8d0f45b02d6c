/*
 * Declaration flags for functions: inline, infix, suspend, external and operator. isSuspend is
 * redeclared over the one inherited from Function.
 */
package unnamed;

public interface FunctionModifiers extends DeclarationMarker, Function {
    boolean isInline();

    boolean isInfix();

    @Override
    boolean isSuspend();

    boolean isExternal();

    boolean isOperator();
}
