/*
 * Wraps a throwable as a failure outcome; FAILURE is one shared instance with a fixed message.
 */
package unnamed;

public final class Failure {
    public static final Failure FAILURE =
            new Failure(new CodedThrowable("Failure occurred while trying to finish a future.", 1));
    public final Throwable cause;

    public Failure(Throwable exception) {
        boolean generateCauses = FutureBase.generateCauses;
        // Dereferences the argument, so a null exception fails here with NullPointerException.
        exception.getClass();
        cause = exception;
    }
}
