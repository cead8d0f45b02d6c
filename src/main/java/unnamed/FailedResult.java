/*
 * A Result that carries the Throwable which caused the failure.
 */
package unnamed;

public final class FailedResult extends Result {
    public final Throwable cause;

    public FailedResult(Throwable cause, int n) {
        super(n);
        this.cause = cause;
    }
}
