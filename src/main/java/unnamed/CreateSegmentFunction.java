/*
 * A function reference to Segments.createSegment that builds the segment following a given one;
 * invoke takes the new id and the previous segment and returns a fresh Segment linked to it.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionReferenceBase implements TransformFunction {
   /**
    * Shared instance with arity 2, carrying the referenced method's name and its JVM signature.
    */
   public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, Segments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

   public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      long longValue = ((Number)id).longValue();
      Segment segment = (Segment)previous;
      Segment nullSegment = Segments.NULL_SEGMENT;
      // The new segment inherits the previous segment's channel; requireNonNull throws if that
      // channel is null.
      return new Segment(longValue, segment, Objects.requireNonNull(segment.channel), 0);
   }

}
