/*
 * Static helpers that throw on every call and never return normally, so a caller can build and
 * raise an exception in one call. The class holds no state. Several of the differently named
 * single-message methods throw the same NullPointerException with the message as given.
 */
package unnamed;

/**
 * The throws that the shrinker moved out of their callers: each member throws what its name
 * says, with the message its caller built.
 */
public final class ThrowingHelper {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ThrowingHelper() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(Object value, String message) {
        // The value is appended after the message, so fail(5, "Bad size: ") throws "Bad size: 5".
        throw new IllegalStateException(message + value);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void throwException(String message) {
        throw new NullPointerException(message);
    }

    public static void throwWithMessage(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * This throws Kotlin's own exception for a when expression that matched no branch.
     */
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwUnexpected() {
        throw new IllegalStateException("Unexpected value");
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    /**
     * The cause is wrapped as it is, so the RuntimeException's message is the cause's toString().
     */
    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwIllegalArgument(Object... parts) {
        StringBuilder message = new StringBuilder();
        // The parts are joined with no separator, and a null part appends "null"; ("id=", 7, "!")
        // gives "id=7!".
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwArgumentMessage(Object value, String prefix, String suffix) {
        // The value sits between the two strings; (3, "got ", " items") throws "got 3 items".
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
