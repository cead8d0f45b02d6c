/*
 * Wraps another date-time field and shifts its values by a fixed non-zero offset c. Reading adds c
 * to the wrapped value. Setting checks the requested value against the shifted range d..e and
 * stores value minus c in the wrapped field. The other instant and duration methods delegate to
 * the wrapped field unchanged. For a wrapped range of 0..23 and offset 1, the range becomes 1..24,
 * a stored 0 reads as 1, and setting 24 stores 23.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public final class nk3 extends un0 {
    public final int c;
    public final int d;
    public final int e;

    public nk3(
            am0 field,
            int offset
    ) {
        this(field, field == null ? null : field.t(), offset);
    }

    public nk3(
            am0 field,
            DateTimeFieldType type,
            int offset
    ) {
        super(field, type);
        // A zero offset is rejected through uy.j.
        if (offset == 0) {
            uy.j("The offset cannot be zero");
            throw null;
        }
        this.c = offset;
        // The bounds are the wrapped minimum and maximum shifted by the offset, falling back to
        // the int limit when the sum does not stay inside it.
        if (Integer.MIN_VALUE < field.r() + offset)
            d = field.r() + offset;
        else d = Integer.MIN_VALUE;
        if (Integer.MAX_VALUE > field.o() + offset)
            e = field.o() + offset;
        else e = Integer.MAX_VALUE;
    }

    // Public methods.
    @Override
    public final long A(long instant) {
        return b.A(instant);
    }

    @Override
    public final long B(long instant) {
        return b.B(instant);
    }

    @Override
    public final long C(long instant) {
        return b.C(instant);
    }

    @Override
    public final long x(long instant) {
        return b.x(instant);
    }

    @Override
    public final long y(long instant) {
        return b.y(instant);
    }

    @Override
    public final long z(long instant) {
        return b.z(instant);
    }

    @Override
    public final boolean u(long instant) {
        return b.u(instant);
    }

    @Override
    public final int c(long instant) {
        return b.c(instant) + c;
    }

    @Override
    public final long D(int value, long instant) {
        l86.t(this, value, d, e);
        return b.D(value - c, instant);
    }

    @Override
    public final long a(int value, long instant) {
        // Addition runs through the superclass, then the resulting shifted value is checked
        // against d..e by l86.t.
        instant = super.a(value, instant);
        l86.t(this, c(instant), d, e);
        return instant;
    }

    @Override
    public final long b(long instant, long duration) {
        instant = super.b(instant, duration);
        l86.t(this, c(instant), d, e);
        return instant;
    }


    @Override
    public final b21 m() {
        return b.m();
    }

    @Override
    public final int r() {
        return d;
    }

    @Override
    public final int o() {
        return e;
    }
}
