/*
 * A TimeoutException with an empty stack trace: fillInStackTrace records no frames, so creating
 * one costs less.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class LightTimeoutException extends TimeoutException {
    public LightTimeoutException(String message) {
        super(message);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
