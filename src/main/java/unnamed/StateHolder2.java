/*
 * An immutable holder for a single ArrayMap2 state reference.
 */
package unnamed;

public final class StateHolder2 {
    public final ArrayMap2 state;

    public StateHolder2(ArrayMap2 state) {
        this.state = state;
    }
}
