/*
 * Wraps a Function0 so that equality and hashing follow the wrapped function: wrappers are equal
 * when their delegates are equal, and hashCode is the delegate's, which keeps equals and hashCode
 * consistent.
 */
package unnamed;

public final class FunctionDelegateWrapper implements DelegatingFunction {
    public final Function0 delegate;

    public FunctionDelegateWrapper(Function0 function) {
        this.delegate = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FunctionDelegateWrapper)) {
            return false;
        }

        if (!(obj instanceof DelegatingFunction)) {
            return false;
        }

        // The comparison goes through getFunctionDelegate, so only the delegates matter, not
        // wrapper identity.
        Function orig = ((DelegatingFunction) obj).getFunctionDelegate();
        return this.delegate.equals(orig);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
