/*
 * LoggerBase subclass built from a host; the extra argument of the two-argument constructor is not
 * stored.
 */
package unnamed;

public final class LoggingException extends LoggerBase {
    public LoggingException(LoggerHost host, LoggerExtra extra) {
        super(host);
        host.getClass();
    }

    public LoggingException(LoggerHost host) {
        super(host);
    }
}
