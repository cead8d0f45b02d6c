/*
 * Checked exception for a failed audio output write, carrying the numeric error code and whether
 * the failure is fatal.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final boolean fatal;
    public final int errorCode;

    public AudioWriteException(final int errorCode, final boolean fatal) {
        // The message comes from RequestStates.format applied to the code with this prefix.
        super(RequestStates.format(errorCode, "AudioOutput write failed: "));
        this.fatal = fatal;
        this.errorCode = errorCode;
    }
}
