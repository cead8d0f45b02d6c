/*
 * Holds a fixed start and end bound together with their RangeOwner, plus an index that can be
 * changed after construction.
 */
package unnamed;

public final class SegmentRange {
    public long index;
    public final RangeOwner owner;
    public final long start;
    public final long end;

    public SegmentRange(RangeOwner owner, long start, long end) {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }
}
