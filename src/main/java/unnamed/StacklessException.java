/*
 * Checked exception with a message and a cause; fillInStackTrace is overridden, so no stack trace
 * is recorded.
 */
package unnamed;

public final class StacklessException extends Exception
{
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
    
    public StacklessException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
