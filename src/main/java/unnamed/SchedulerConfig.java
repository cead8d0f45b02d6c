/*
 * Holds a Clock and a per-Priority map of ConfigValue, and computes a retry delay from the
 * priority's delta and maxInterval that grows with the attempt number. The delay is at least the
 * time remaining until the given moment and at most maxInterval. Equality, hash and string form
 * use both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {

  public final Clock clock;

  public final HashMap values;

  public SchedulerConfig(Clock clock, HashMap values) {
    this.clock = clock;
    this.values = values;
  }

  public final long computeBackoff(
      Priority eventPriority,
      long numOfEvents,
      int numberOfAttempts) {
    // numOfEvents is used as a timestamp here, so t is the time left until it per the clock.
    long t = numOfEvents - clock.getTime();
    // A priority absent from the map leaves config null, and the next line throws
    // NullPointerException.
    ConfigValue config = (ConfigValue) values.get(eventPriority);
    long delta = config.delta;
    long maxInterval = config.maxInterval;
    long logDelta = Math.max(Long.valueOf(delta).longValue(), 2L);
    // For attempt 1 the log argument is 0, the ratio becomes -0.0 and the factor is 1, giving
    // delta; for delta 1000 and attempt 3 it is ln 10000 / ln 2000 ≈ 1.21, so the raw delay is 9 ×
    // 1000 × 1.21 ≈ 10906.
    double q1 = Math.max(1.0D, Math.log(10000.0D) / Math.log(logDelta * (numberOfAttempts - 1)));
    double q1mult = Math.pow(3.0D, (double) (numberOfAttempts - 1));

    return Math.min(Math.max((long) (q1mult * (double) delta * q1), t), maxInterval);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SchedulerConfig) {
      SchedulerConfig config = (SchedulerConfig) o;
      return clock.equals(config.clock) && values.equals(config.values);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Each field's hash is mixed in by multiplying by 1000003 and XOR-ing, so both fields affect
    // the result.
    h *= 1000003;
    h ^= clock.hashCode();
    h *= 1000003;
    h ^= values.hashCode();

    return h;
  }

  @Override
  public final String toString() {
    return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
  }
}
