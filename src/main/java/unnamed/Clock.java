/*
 * The static initialiser reads the system clock once and sets DEFAULT_FLAG to zero.
 */
package unnamed;

public abstract class Clock {

    public static final int DEFAULT_FLAG;

    static {
        System.currentTimeMillis();
        DEFAULT_FLAG = 0;
    }

}
