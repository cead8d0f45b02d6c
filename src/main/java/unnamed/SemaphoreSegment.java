/*
 * An ao4 segment that holds ho4.f slots in an atomic array. Its g method writes ho4.e into the
 * given slot and then calls h, with each write visible across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ao4 {
    /**
     * The array length equals the value f returns, so valid slot indexes run from 0 to ho4.f minus
     * 1.
     */
    public final AtomicReferenceArray g = new AtomicReferenceArray(ho4.f);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int f() {
        return ho4.f;
    }

    @Override
    public final void g(int index, cg0 context) {
        g.set(index, ho4.e);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + d + ", hashCode=" + hashCode() + ']';
    }
}
