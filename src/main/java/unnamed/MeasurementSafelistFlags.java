/*
 * Two measurement service flags, for storing the safelist and the null safelist, each created from
 * the shared measurement source with true.
 */
package unnamed;

public final class MeasurementSafelistFlags {
    public static final Flag storeNullSafelistFlag;
    public static final Flag storeSafelistFlag;

    static {
        Measurement analytics = FlagSources.measurement;
        storeNullSafelistFlag = analytics.newMessage("measurement.service.store_null_safelist", true);
        storeSafelistFlag = analytics.newMessage("measurement.service.store_safelist", true);
    }
}
