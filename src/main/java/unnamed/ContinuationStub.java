/*
 * Provides two shared continuation singletons. COMPLETED (variant 0) rejects both resumption and
 * context access with IllegalStateException and describes itself with that same message. NO_OP
 * (variant 1) ignores any result and reports j41.a as its context.
 */
package unnamed;

public final class ContinuationStub implements bf0 {
    public static final ContinuationStub COMPLETED;
    public static final ContinuationStub NO_OP;
    public final int variant;

    static {
        COMPLETED = new ContinuationStub(0);
        NO_OP = new ContinuationStub(1);
    }

    /**
     * Each switch tests only for 0, so variant 0 behaves as COMPLETED and every other value
     * behaves as NO_OP.
     */
    public ContinuationStub(int variant) {
        this.variant = variant;
    }

    private final void discard(Object value) {}

    @Override
    public final void b(Object result) {
        switch(this.variant) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final cg0 getContext() {
        switch(this.variant) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default: {
                return j41.a;
            }
        }
    }

    @Override
    public String toString() {
        switch(this.variant) {
            case 0: {
                return "This continuation is already complete";
            }
            default: {
                // Non-zero variants fall back to Object's identity-based toString.
                return super.toString();
            }
        }
    }
}
