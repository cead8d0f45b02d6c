/*
 * Immutable settings built from a Settings2Builder. toBuilder copies every field back into a fresh
 * builder, so a modified copy can be built without changing this instance.
 */
package unnamed;

public final class Settings2 {
    public final SettingsValue first;
    public final SettingsValue second;
    public final int count;
    public final long minInterval;
    public final long timeout;
    public final boolean enabled;
    public final ErrorInfo2 encoder;
    public final int flags;
    public final int limit;
    public final int maxAge;
    public final SettingsEntry[] entries;
    public final int maxSize;
    public final long lifetime;
    public final long retryDelay;

    public Settings2(Settings2Builder builder) {
        this.maxSize = builder.maxSize;
        this.maxAge = builder.maxAge;
        this.minInterval = builder.minInterval;
        this.timeout = builder.timeout;
        this.retryDelay = builder.retryDelay;
        this.lifetime = builder.lifetime;
        ErrorInfo2 encoder = builder.encoder;
        // encoder is required: getClass() throws NullPointerException when the builder's encoder
        // is null, so construction fails instead of storing null.
        encoder.getClass();
        this.encoder = encoder;
        this.flags = builder.flags;
        // The entries array is shared by reference with the builder, not copied, so later writes
        // to the builder's array also show up here.
        this.entries = builder.entries;
        this.limit = builder.limit;
        this.first = builder.first;
        this.second = builder.second;
        this.enabled = builder.enabled;
        this.count = builder.count;
    }

    public final Settings2Builder toBuilder() {
        Settings2Builder builder;
        builder = new Settings2Builder();
        builder.maxSize = this.maxSize;
        builder.maxAge = this.maxAge;
        builder.minInterval = this.minInterval;
        builder.timeout = this.timeout;
        builder.retryDelay = this.retryDelay;
        builder.lifetime = this.lifetime;
        builder.encoder = this.encoder;
        builder.flags = this.flags;
        // The same array reference goes into the new builder, so this instance and the builder
        // share its contents.
        builder.entries = this.entries;
        builder.limit = this.limit;
        builder.first = this.first;
        builder.second = this.second;
        builder.enabled = this.enabled;
        builder.count = this.count;
        return builder;
    }
}
