/*
 * Counter subclass that adds only a public mutable int count, which starts at 0.
 */
package unnamed;

public final class RequestCounter extends AbstractCounter {
    public int count;
}
