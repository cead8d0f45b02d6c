/*
 * Pairs a lifecycle source with a listener and adds the listener to that source as soon as the
 * pair is constructed.
 */
package unnamed;

public final class Registration {
    public final LifecycleSource owner;
    public LifecycleListener listener;

    public Registration(LifecycleSource owner, LifecycleListener listener) {
        this.owner = owner;
        this.listener = listener;
        owner.addListener(listener);
    }
}
