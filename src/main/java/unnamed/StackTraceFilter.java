/*
 * Contract for turning one stack-trace array into a filtered array.
 */
package unnamed;

public interface StackTraceFilter {
   StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
