/*
 * A message type that adds one public mutable long to what MessageBase provides.
 */
package unnamed;

public final class TimestampHolder extends MessageBase {

    public long value;
}
