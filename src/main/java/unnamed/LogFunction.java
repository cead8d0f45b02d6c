/*
 * Implements a script builtin named log that evaluates its arguments to strings and hands them to
 * the wrapped ScriptLogger, with an optional leading numeric level and up to three extra message
 * parameters; the two flags are forwarded unchanged on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends BuiltinFunction {
    public final LoggerRef logger;
    public final boolean allowStdout;
    public final boolean allowStderr;

    public LogFunction( LoggerRef logger, boolean z, boolean z2) {
        super("log");
        this.logger = logger;
        this.allowStdout = z;
        this.allowStderr = z2;
    }

    @Override
    public final ScriptValue invoke(ExecutionContext visitor, List arguments) {
        ArgumentUtils.requireAtLeast(1, "log", arguments);
        int size = arguments.size();
        if (size == 1) {
            // A lone argument is the message itself, logged at level 3 with no parameters.
            String n = ((Evaluator) visitor.evaluator).evaluate(visitor, (ScriptValue) arguments.get(0)).asString();
            List emptyList = Collections.EMPTY_LIST;
            ((ScriptLogger) this.logger.delegate).log(3, n, emptyList, this.allowStdout, this.allowStderr);
        } else {
            int c = ArgumentUtils.toInt(((Evaluator) visitor.evaluator).evaluate(visitor, (ScriptValue) arguments.get(0)).asNumber());
            // Translate the requested level into the logger's level.
            int i = 3;
            if (c != 2) {
                if (c == 3) {
                    i = 1;
                } else if (c == 5) {
                    i = 5;
                } else if (c == 6) {
                    i = 2;
                }
            } else {
                i = 4;
            }
            String n2 = ((Evaluator) visitor.evaluator).evaluate(visitor, (ScriptValue) arguments.get(1)).asString();
            if (arguments.size() == 2) {
                List emptyList2 = Collections.EMPTY_LIST;
                ((ScriptLogger) this.logger.delegate).log(i, n2, emptyList2, this.allowStdout, this.allowStderr);
            } else {
                ArrayList arrayList = new ArrayList();
                // Only indices 2 to 4 are read, so with seven arguments the sixth and seventh are
                // never evaluated.
                for (int i2 = 2; i2 < Math.min(arguments.size(), 5); i2++) {
                    arrayList.add(((Evaluator) visitor.evaluator).evaluate(visitor, (ScriptValue) arguments.get(i2)).asString());
                }
                ((ScriptLogger) this.logger.delegate).log(i, n2, arrayList, this.allowStdout, this.allowStderr);
            }
        }
        return ScriptValue.UNDEFINED;
    }
}
