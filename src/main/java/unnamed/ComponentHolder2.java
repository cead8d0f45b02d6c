/*
 * Holds one w15 component, fixed at construction.
 */
package unnamed;

public final class ComponentHolder2 {
    public final w15 component;

    public ComponentHolder2(final w15 component) {
        this.component = component;
    }
}
