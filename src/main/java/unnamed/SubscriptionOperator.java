/*
 * Defers subscription until an observer attaches; kind then decides how source is cast and which
 * wrapping observer is subscribed to it, with argument acting as a filter or a function. Kind 0
 * ignores argument, 1 filters, 2 flat-maps, and any other kind maps.
 */
package unnamed;

public final class SubscriptionOperator extends DeferredSource {
    public final int kind;
    public final Object source;
    public final Object argument;

    /**
     * kind must agree with the runtime types of source and argument, or attach throws
     * ClassCastException.
     */
    public SubscriptionOperator(Object source, int kind, Object argument) {
        super();
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final void attach(ResultObserver observer) {
        int kind = this.kind;
        Object argument = this.argument;
        Object source = this.source;

        switch (kind) {
            case 0: {
                ((CompletionSource) source).subscribe(new TaggedHolder(this, 23, observer));
                return;
            }

            case 1: {
                ((OneShotSource) source).subscribe(new FilteringObserver(observer, (ItemFilter) argument, 1));
                return;
            }

            case 2: {
                ((DeferredSource) source).subscribe(new FlatMappingObserver(observer, (Consumer2) argument));
                return;
            }

            default: {
                ((OneShotSource) source).subscribe(new MappingObserver(observer, (Consumer2) argument));
                return;
            }
        }
    }
}
