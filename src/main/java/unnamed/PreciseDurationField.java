/*
 * Base for a non-lenient date-time field whose values step by a fixed number of milliseconds,
 * taken from a precise unit field. Rounding and remainder divide instants by that unit with floor
 * semantics, so negative instants round toward earlier time.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public abstract class PreciseDurationField extends AbstractField {
   public final DurationField unitField;
   public final long unitMillis;

   public PreciseDurationField(DateTimeFieldType type, DurationField unit) {
      super(type);
      // Imprecise units and units under 1 ms are rejected, so every later division and modulo by
      // unitMillis has a nonzero divisor.
      if (unit.isPrecise()) {
         this.unitMillis = unit.getUnitMillis();
         if (this.unitMillis >= 1L) {
            this.unitField = unit;
         } else {
            Log2.fail("The unit milliseconds must be at least 1");
            throw null;
         }
      } else {
         Log2.fail("Unit duration field must be precise");
         throw null;
      }
   }

   @Override
   public long add(int value, long instant) {
      FieldUtils.verifyValueBounds(this, value, this.getMinimumValue(), this.getMaximumValueForSet(instant, value));
      // Moves the instant by the difference from the current value. For example, with current 3,
      // value 5 and unit 1000, it adds 2000 ms.
      return (value - this.get(instant)) * this.unitMillis + instant;
   }

   @Override
   public final DurationField getDurationField() {
      return this.unitField;
   }

   @Override
   public int getMinimumValue() {
      return 0;
   }

   @Override
   public final boolean isLenient() {
      return false;
   }

   @Override
   public long getRemainder(long instant) {
      long unit = this.unitMillis;
      long remainder;
      if (instant >= 0L) {
         remainder = instant % unit;
      } else {
         // Shifting by 1 keeps the remainder in 0 to unit-1 for negative instants: -7 with unit 5
         // gives -1 + 5 - 1 = 3.
         remainder = (instant + 1L) % unit + unit - 1L;
      }

      return remainder;
   }

   @Override
   public long roundCeiling(long instant) {
      long unit = this.unitMillis;
      if (instant > 0L) {
         // Subtracting 1 first leaves exact multiples in place: with unit 5, 10 stays 10 and 11
         // becomes 15.
         long previous = instant - 1L;
         return previous - previous % unit + unit;
      }

      return instant - instant % unit;
   }

   @Override
   public long roundFloor(long instant) {
      long unit = this.unitMillis;
      if (instant >= 0L) {
         return instant - instant % unit;
      }

      // For example, -7 with unit 5 gives next -6 and -6 % 5 = -1, so the result is -6 + 1 - 5 =
      // -10.
      long next = instant + 1L;
      return next - next % unit - unit;
   }
}
