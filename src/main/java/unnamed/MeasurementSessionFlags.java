/*
 * Flag for the background engagement sessions fix, created with true.
 */
package unnamed;

public final class MeasurementSessionFlags {

    public static final Flag clientEngagementFixFlag = FlagSources.measurement.newMessage("measurement.client.sessions.enable_fix_background_engagement", true);
}
