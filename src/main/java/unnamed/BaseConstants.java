/*
 * Holds one integer constant, set to zero in a static initializer.
 */
package unnamed;

public abstract class BaseConstants {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        BaseConstants.class.getClassLoader();
    }
}
