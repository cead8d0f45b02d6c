/*
 * Immutable snapshot of a builder's values plus a position that callers may change.
 */
package unnamed;

public final class ContentRange {
    public long position;
    public final String name;
    public final long timestamp;
    public final int flags;
    public final long length;
    public final long expiry;

    /**
     * position is not copied from the builder, so it starts at 0.
     */
    public ContentRange(ContentRangeBuilder builder) {
        this.name = builder.name;
        this.timestamp = builder.timestamp;
        this.flags = builder.flags;
        this.length = builder.length;
        this.expiry = builder.expiry;
    }
}
