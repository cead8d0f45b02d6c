/*
 * Subscribes an observer to the wrapped source in one of two ways picked by mode. Mode 0 inserts a
 * FilteringObserver that uses argument as the ItemFilter; any other mode treats argument as an
 * OtherSource and routes both sources through one ForwardingObserver.
 */
package unnamed;

public final class MappedSubscription extends SourceObservable {
    public final int mode;
    public final Object argument;

    public MappedSubscription(ItemSource itemSource, Object obj, int i) {
        super(itemSource);
        this.mode = i;
        this.argument = obj;
    }

    @Override
    public final void subscribeObserver(ResultObserver observer) {
        int i = this.mode;
        ItemSource itemSource = this.source;
        Object obj = this.argument;
        switch (i) {
            case 0:
                itemSource.subscribe(new FilteringObserver(observer, (ItemFilter) obj, 0));
                break;
            default:
                // The observer receives onSubscribe before either source is subscribed, then the
                // other source is subscribed ahead of the main one.
                ForwardingObserver forwardingObserver = new ForwardingObserver(observer);
                observer.onSubscribe(forwardingObserver);
                ((OtherSource) obj).subscribe(forwardingObserver.otherObserver);
                itemSource.subscribe(forwardingObserver);
                break;
        }
    }
}
