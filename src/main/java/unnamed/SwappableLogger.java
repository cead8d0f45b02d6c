/*
 * Forwards every logging call to whichever BaseLogger is currently held in an AtomicReference. The
 * delegate is read on each call, so a replacement stored in the reference is used from the next
 * call on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class SwappableLogger extends BaseLogger {
    /**
     * Shared instance whose delegate starts as SilentLogger.INSTANCE.
     */
    public static final SwappableLogger DEFAULT = new SwappableLogger(SilentLogger.INSTANCE);
    public final AtomicReference delegate;

    public SwappableLogger(BaseLogger logger) {
        this.delegate = new AtomicReference(logger);
    }

    @Override
    public final void log(String message, Level level, boolean flag) {
        // Reads the delegate once, so the whole call goes to one logger even if it is swapped
        // meanwhile.
        BaseLogger logger = (BaseLogger) delegate.get();
        {
            logger
                    .log(message, level, flag);
        }
    }

    @Override
    public final com.google.android.gms.internal.measurement.b getLogger() {
        BaseLogger logger = (BaseLogger) delegate.get();
        {
            return logger.getLogger();
        }
    }

    @Override
    public final LogSink getSink() {
        BaseLogger logger = (BaseLogger) delegate.get();
        {
            return logger.getSink();
        }
    }
}
