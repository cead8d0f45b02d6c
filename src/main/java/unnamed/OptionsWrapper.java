/*
 * Seven boolean setters, each calling the inherited d() and then handing the value to the
 * same-lettered method, A through G, of the inherited field b cast to k0. The constructor only
 * passes the holder to the superclass.
 */
package unnamed;

public final class OptionsWrapper extends com.google.android.gms.internal.measurement.g {
    public final void setOptionA(final boolean value) {
        // d() runs before b is read, so whatever d() does is finished before the value is applied.
        // Every setter keeps this order.
        d();
        // If b isn't a k0, the cast throws ClassCastException and the value is never applied.
        com.google.android.gms.internal.measurement.k0 k0Var = (com.google.android.gms.internal.measurement.k0) b;
        k0Var.A(value);
    }

    public final void setOptionB(final boolean value) {
        d();
        com.google.android.gms.internal.measurement.k0 k0Var = (com.google.android.gms.internal.measurement.k0) b;
        k0Var.B(value);
    }

    public final void setOptionC(final boolean value) {
        d();
        com.google.android.gms.internal.measurement.k0 k0Var = (com.google.android.gms.internal.measurement.k0) b;
        k0Var.C(value);
    }

    public final void setOptionD(final boolean value) {
        d();
        com.google.android.gms.internal.measurement.k0 k0Var = (com.google.android.gms.internal.measurement.k0) b;
        k0Var.D(value);
    }

    public final void setOptionE(final boolean value) {
        d();
        com.google.android.gms.internal.measurement.k0 k0Var = (com.google.android.gms.internal.measurement.k0) b;
        k0Var.E(value);
    }

    public final void setOptionF(final boolean value) {
        d();
        com.google.android.gms.internal.measurement.k0 k0Var = (com.google.android.gms.internal.measurement.k0) b;
        k0Var.F(value);
    }

    public final void setOptionG(final boolean value) {
        d();
        com.google.android.gms.internal.measurement.k0 k0Var = (com.google.android.gms.internal.measurement.k0) b;
        k0Var.G(value);
    }

    public OptionsWrapper(final com.google.android.gms.internal.measurement.h holder) {
        super(holder);
    }
}
