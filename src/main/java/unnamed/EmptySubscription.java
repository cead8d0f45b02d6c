/*
 * A stateless singleton subscription that is always empty: request() only validates its argument,
 * cancel() and clear() do nothing, poll() yields null, and offer() always throws.
 */
package unnamed;

public enum EmptySubscription implements Subscription {
    INSTANCE;

    @Override
    public void request(long n) {
        RxUtils.checkRequest(n);
    }

    @Override
    public void cancel() {

    }

    @Override
    public void clear() {

    }

    @Override
    public int requestFusionMode() {
        return 2;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean offer(Object item) {
        // Nothing may be queued into this always-empty source, so every item is rejected.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public String toString() {
        return "EmptySubscription";
    }
}
