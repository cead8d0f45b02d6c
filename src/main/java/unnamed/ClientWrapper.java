/*
 * Subclass of the measurement g class whose constructor only hands its holder to the superclass.
 */
package unnamed;

public final class ClientWrapper extends com.google.android.gms.internal.measurement.g {
    public ClientWrapper(final com.google.android.gms.internal.measurement.h holder) {
        super(holder);
    }
}
