/*
 * Deferred computation over an ob2 source and a yf2 owner; the constructor used fixes kind, and
 * invoke runs the matching branch on every call, reading owner.j afresh each time.
 */
package unnamed;

public final class DeferredInvoker2 implements gm1 {
    /**
     * 0 from the (source, owner) constructor, 1 from the (owner, source) one.
     */
    public final int kind;
    public final ob2 source;
    public final yf2 owner;

    public DeferredInvoker2(ob2 source, yf2 owner) {
        this.kind = 0;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        cj5 receiver = null;
        v50 target = this.source;
        yf2 owner = this.owner;
        switch (kind) {
            case 0:
                // Only an eb2 source supplies a receiver; any other source passes null.
                eb2 holder = target instanceof eb2 ? (eb2) target : null;
                if (holder != null) {
                    receiver = ((ab2) holder.c.getValue()).d();
                }
                cj5 defaultValue = cj5.d_2;
                return am6.q(owner.j.c, receiver, owner, a94.d(target.a()));
            default:
                le2 returnType = owner.j.h;
                if (returnType != null) {
                    return lp1.Q(returnType, a94.d(target.a()), owner.C(), new qf2(3, owner), 4);
                }
                // This branch never returns: if c32.x does not throw, throw null raises
                // NullPointerException.
                c32.x("returnType");
                throw null;
        }
    }

    public DeferredInvoker2(yf2 owner, ob2 source) {
        this.kind = 1;
        this.owner = owner;
        this.source = source;
    }
}
