/*
 * Runnable that triggers one of two actions on a DispatchTarget, selected by an integer kind that
 * is fixed when the runnable is built.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final DispatchTarget target;

    public DispatchRunnable2(final DispatchTarget target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final DispatchTarget target = this.target;
        // Kind 0 calls dispatch(false). Every other value, including negative ones, falls through
        // to complete().
        switch (kind) {
            case 0: {
                target.dispatch(false);
                break;
            }
            default: {
                target.complete();
                break;
            }
        }
    }
}
