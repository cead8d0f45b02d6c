/*
 * Outcome holder with an optional cause and a success flag. ABSENT and PRESENT are shared
 * cause-free instances, and both stay null when StateHolder.disabled is set at class load.
 */
package unnamed;

public final class Result2 {
    public static Result2 ABSENT;
    public static Result2 PRESENT;

    public final Throwable cause;
    public final boolean success;

    static {
        if (StateHolder.disabled) {
            PRESENT = null;
            ABSENT = null;
        } else {
            ABSENT = new Result2((Throwable) null, false);
            PRESENT = new Result2((Throwable) null, true);
        }
    }

    public Result2(Throwable cause, boolean success) {
        this.success = success;
        this.cause = cause;
    }
}
