/*
 * Adapts a stored Target into a cm2 callback. When the callback is invoked, it hands that target
 * to the ConsumerTarget passed in.
 */
package unnamed;

public final class ConsumerAdapter implements cm2 {
    public final int type;
    public final Target target;

    public ConsumerAdapter(Target subscription, int type) {
        this.type = type;
        this.target = subscription;
    }

    @Override
    public final void invoke(Object subscriberObj) {
        int type = this.type;
        Target target = this.target;
        ConsumerTarget subscriber = (ConsumerTarget) subscriberObj;
        // Both branches call accept with the same target, so type does not change the result.
        switch (type) {
            case 0:
                subscriber.accept(target);
                return;
            default:
                subscriber.accept(target);
                return;
        }
    }
}
