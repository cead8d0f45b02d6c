/*
 * Provides the shared IO coroutine dispatcher: work sent here goes to IoScheduler through a view
 * limited to a configurable parallelism. It is also a plain Executor whose execute dispatches with
 * an empty context. close always throws, so the shared instance can't be shut down.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {

    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final CoroutineDispatcher dispatcher;

    static {
        IoScheduler scheduler = IoScheduler.INSTANCE;
        int processorCount = CpuInfo.PROCESSOR_COUNT;
        String propertyName = "kotlinx.coroutines.io.parallelism";
        // Default parallelism is at least 64
        int defaultValue;
        // On 8 cores the default is 64; on 96 cores it is 96.
        if (processorCount <= 64) {
            defaultValue = 64;
        } else {
            defaultValue = processorCount;
        }
        int minValue = 12;
        // The system property kotlinx.coroutines.io.parallelism can override the default; 12 is
        // passed alongside it as the third argument.
        int parallelism = ReflectionRegistry.systemProp(propertyName, defaultValue, minValue);
        dispatcher = scheduler.limitedParallelism(parallelism);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        dispatcher.dispatch(context, runnable);
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(Runnable command) {
        dispatch(EmptyContext.INSTANCE, command);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
