/*
 * Adds nothing to its superclass; the constructor only passes the holder on.
 */
package unnamed;

public final class MeasurementClientWrapper extends com.google.android.gms.internal.measurement.g {

    public MeasurementClientWrapper(com.google.android.gms.internal.measurement.h holder) {
        super(holder);
    }
}
