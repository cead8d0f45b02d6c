/*
 * Each logging overload walks AppLog.trees in order and calls the same overload on every tree, so
 * the composite produces no output itself. Format arguments are copied for each tree, while
 * throwables are passed as the same instance to all of them.
 */
package unnamed;

import java.util.Arrays;

/**
 * A tree that forwards every call to each tree in {@link AppLog#trees}.
 */
public final class CompositeLogTree extends LogTree {
    @Override
    public final void logVerbose(String str, Object... objArr) {
        for (LogTree tree : AppLog.trees) {
            // A fresh copy per tree means one tree changing its argument array cannot alter what
            // later trees receive. A null array fails at objArr.length as soon as there is a tree
            // to call.
            tree.logVerbose(str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    @Override
    public final void logError(Throwable th) {
        for (LogTree tree : AppLog.trees) {
            tree.logError(th);
        }
    }

    @Override
    public final void logDebug(String str, Object... objArr) {
        for (LogTree tree : AppLog.trees) {
            tree.logDebug(str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    @Override
    public final void logWarn(Throwable th) {
        for (LogTree tree : AppLog.trees) {
            tree.logWarn(th);
        }
    }

    @Override
    public final void logError(Throwable th, String str, Object... objArr) {
        for (LogTree tree : AppLog.trees) {
            tree.logError(th, str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    @Override
    public final void logInfo(String str, Object... objArr) {
        for (LogTree tree : AppLog.trees) {
            tree.logInfo(str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    @Override
    public final void logWarn(Throwable th, String str, Object... objArr) {
        for (LogTree tree : AppLog.trees) {
            tree.logWarn(th, str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    /**
     * Every public overload forwards instead of formatting, so this raw sink has no role here and
     * throws AssertionError if reached.
     */
    @Override
    public final void log(int i2, String str, String str2) {
        throw new AssertionError();
    }

    @Override
    public final void logWarn(String str, Object... objArr) {
        for (LogTree tree : AppLog.trees) {
            tree.logWarn(str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    @Override
    public final void logError(String str, Object... objArr) {
        for (LogTree tree : AppLog.trees) {
            tree.logError(str, Arrays.copyOf(objArr, objArr.length));
        }
    }

    @Override
    public final void logDebug(Throwable th, String str, Object... objArr) {
        for (LogTree tree : AppLog.trees) {
            tree.logDebug(th, str, Arrays.copyOf(objArr, objArr.length));
        }
    }
}
