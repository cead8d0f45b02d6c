/*
 * A concrete subclass of g that passes its h holder to the superclass constructor.
 */
package unnamed;

public final class MeasurementProxy extends com.google.android.gms.internal.measurement.g {
    public MeasurementProxy(com.google.android.gms.internal.measurement.h holder) {
        super(holder);
    }
}
