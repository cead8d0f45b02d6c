/*
 * An immutable pairing of a millisecond timestamp with an EventRecord.
 */
package unnamed;

public final class TimedEvent {

   public final long timestampMs;
   public final EventRecord event;

   public TimedEvent(long timestampMs, EventRecord event) {
      this.timestampMs = timestampMs;
      this.event = event;
   }
}
