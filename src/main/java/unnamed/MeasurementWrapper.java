/*
 * Final subclass of the measurement class g that passes its h argument straight to the superclass
 * constructor.
 */
package unnamed;

public final class MeasurementWrapper extends com.google.android.gms.internal.measurement.g {
    public MeasurementWrapper(final com.google.android.gms.internal.measurement.h measurementHolder) {
        super(measurementHolder);
    }
}
