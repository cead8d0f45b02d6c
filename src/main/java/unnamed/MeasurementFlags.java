/*
 * Declares one boolean measurement flag under this key, defaulting to false.
 */
package unnamed;

public final class MeasurementFlags {
    public static final FlagValue updateWithAnalyticsFix = FlagFactory.DEFAULT.createFlag("measurement.collection.service.update_with_analytics_fix", false);
}
