/*
 * Supplies the current wall-clock time in milliseconds as a Timestamp2.
 */
package unnamed;

public final class Clock2 {

    public static final Clock2 INSTANCE = new Clock2();

    public static Timestamp2 now() {
        return new Timestamp2(System.currentTimeMillis());
    }
}
