/*
 * Lifecycle observer that removes the stored observer from the stored registry on ON_DESTROY and
 * ignores every other event.
 */
package unnamed;

public final class ObserverRemover implements LifecycleEventObserver {

    public final LifecycleRegistry owner;
    public final LifecycleObserver observer;

    public ObserverRemover(LifecycleRegistry owner, LifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        if (event == Event.ON_DESTROY) {
            owner.remove(observer);
        }
    }
}
