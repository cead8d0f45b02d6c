/*
 * Immutable copy of a MediaSettingsBuilder's duration, payload and extra. DEFAULT is what an
 * unchanged builder produces.
 */
package unnamed;

public final class MediaSettings {
    public static final MediaSettings DEFAULT = new MediaSettingsBuilder().build();
    
    public final Timeline2 payload;
    public final long duration;
    public final Object extra;

    public MediaSettings(final MediaSettingsBuilder mediaSettingsBuilder) {
        this.duration = mediaSettingsBuilder.duration;
        // The payload is cast, so a builder payload that isn't a Timeline2 throws
        // ClassCastException here.
        this.payload = (Timeline2)mediaSettingsBuilder.payload;
        this.extra = mediaSettingsBuilder.extra;
    }
}
