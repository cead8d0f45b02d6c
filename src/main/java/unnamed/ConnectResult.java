/*
 * Immutable result holding a plan, an optional follow-up plan and an optional throwable, compared,
 * hashed and printed by all three.
 */
package unnamed;

public final class ConnectResult {
    public final hg4 plan;
    public final hg4 nextPlan;
    public final Throwable throwable;

    /**
     * Convenience constructor that always leaves nextPlan null. When bit 4 of i is set the
     * throwable is dropped too: ConnectResult(p, t, 4) keeps only p, while ConnectResult(p, t, 0)
     * keeps p and t.
     */
    public ConnectResult(hg4 plan, Throwable throwable, int i) {
        this(plan, null, (i & 4) != 0 ? null : throwable);
    }

    public ConnectResult(hg4 plan, mc0 nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectResult)) {
            return false;
        }
        ConnectResult connectResult = (ConnectResult) other;
        if (!c32.a(this.plan, connectResult.plan)) {
            return false;
        }
        if (!c32.a(this.nextPlan, connectResult.nextPlan)) {
            return false;
        }
        return c32.a(this.throwable, connectResult.throwable);
    }

    @Override
    public final int hashCode() {
        // plan is dereferenced directly, so it must be non-null; nextPlan and throwable each
        // contribute 0 when null.
        int hashCode = this.plan.hashCode() * 31;
        hg4 nextPlan = this.nextPlan;
        int hashCode2 = (hashCode + (nextPlan == null ? 0 : nextPlan.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return hashCode2 + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ')';
    }
}
