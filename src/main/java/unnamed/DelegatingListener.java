/*
 * Forwards every event to the holder given at construction by calling its handle(); the holder
 * passed with the event is ignored.
 */
package unnamed;

public final class DelegatingListener implements Listener2 {

    public final FragmentHostHolder holder;

    public DelegatingListener(FragmentHostHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onEvent(FragmentHostHolder fragmentHostHolder) {
        this.holder.handle();
    }
}
