/*
 * Mutable holder of three int fields, each starting at zero.
 */
package unnamed;

public final class IntTriple2 implements IntRecord {
    public int a = 0;
    public int b = 0;
    public int c = 0;
}
