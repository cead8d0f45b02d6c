/*
 * Abstract duration field whose subclasses supply adding, differences and unit facts, while
 * subtract is built from the two add methods.
 */
package unnamed;

import org.joda.time.DurationFieldType;

public abstract class DurationField implements Comparable {

    public DurationField() {
    }

    /** Subtracts the value from the instant; Integer.MIN_VALUE is negated as a long so it cannot overflow. */
    public final long subtract(int durationValue, long instant) {
        if (durationValue != Integer.MIN_VALUE) {
            // For any other int the negation stays in int range, e.g. subtract(5, t) becomes
            // addInt(-5, t).
            return addInt(-durationValue, instant);
        }
        long longValue = durationValue;
        if (longValue == Long.MIN_VALUE) {
            throw new ArithmeticException("Long.MIN_VALUE cannot be negated");
        }
        // After negation the long value is 2147483648; addLong takes the instant first, unlike
        // addInt.
        return addLong(instant, -longValue);
    }

    public abstract long addInt(int durationValue, long instant);
    public abstract long addLong(long instant, long durationValue);
    public abstract int getDifference(long minuend, long subtrahend);
    public abstract long getDifferenceAsLong(long minuend, long subtrahend);
    public abstract DurationFieldType getType();
    public abstract long getUnitMillis();
    public abstract boolean isPrecise();
    public abstract boolean isSupported();

    /**
     * Does nothing with its argument.
     */
    public DurationField(int ignored) {
    }
}
