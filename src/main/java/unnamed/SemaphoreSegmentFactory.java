/*
 * Function reference to SemaphoreSegments.createSegment taking a segment id and the previous
 * segment; invoke builds a new PermitSegment from those two with 0 as the last argument.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends CallableReferenceBase implements TransformFunction {

    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The id arrives boxed and is read through Number, so any numeric wrapper type is
        // accepted.
        long id = ((Number) o).longValue();
        PermitSegment previous = (PermitSegment) o1;
        int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
        return new PermitSegment(id, previous, 0);
    }
}
