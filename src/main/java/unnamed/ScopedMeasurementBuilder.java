/*
 * Subclass of g that passes its parent h to the superclass and adds nothing else.
 */
package unnamed;

public final class ScopedMeasurementBuilder extends com.google.android.gms.internal.measurement.g {

    public ScopedMeasurementBuilder(com.google.android.gms.internal.measurement.h parent) {
        super(parent);
    }

}
