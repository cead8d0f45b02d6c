/*
 * Holds one shared INSTANCE of a class that has no members or state.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
