/*
 * Wraps a range source and shifts the b coordinate of both returned endpoints by offsetProvider.b,
 * leaving each a unchanged.
 */
package unnamed;

public final class OffsetRangeSource extends qj1 {
    public final l50 offsetProvider;
    public final sn4 baseRangeSource;

    public OffsetRangeSource(l50 offsetProvider, sn4 mapper, sn4 flattener) {
        super(mapper);
        this.offsetProvider = offsetProvider;
        this.baseRangeSource = flattener;
    }
    @Override
    public final rn4 e(final long n) {
        final rn4 points = this.baseRangeSource.e(n);
        // Example: endpoints with b values 10 and 40 and an offset of 5 come back as 15 and 45.
        return new rn4(new un4(points.a.a, points.a.b + this.offsetProvider.b), new un4(points.b.a, points.b.b + this.offsetProvider.b));
    }
}
