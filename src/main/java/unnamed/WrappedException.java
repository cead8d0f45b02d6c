/*
 * Checked exception that wraps another exception as its cause and carries ErrorInfo2 details.
 */
package unnamed;

public final class WrappedException  extends Exception  {
    public final ErrorInfo2 details;

    public WrappedException(Exception cause, ErrorInfo2 details) {
        super(cause);
        this.details = details;
    }
}
