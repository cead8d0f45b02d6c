/*
 * Final subclass of n0 that only calls its no-argument constructor.
 */
package unnamed;

public final class PlaceholderSubclass extends n0 {

    public PlaceholderSubclass() {
        super();
    }
}
