/*
 * A c94 subclass that stores an arbitrary value next to its qe3 base.
 */
package unnamed;

public final class BoundSource extends c94 {
    public final Object value;

    public BoundSource(qe3 base, Object value) {
        super(base);
        this.value = value;
    }
}
