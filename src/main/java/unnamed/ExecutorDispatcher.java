/*
 * When run, hands the wrapped task to executorWrapper.executor inside a HandledRunnable that also
 * carries the handler and a code chosen from mode.
 */
package unnamed;

public final class ExecutorDispatcher implements Runnable {
    public final int mode;
    public final ExecutorWrapper executorWrapper;
    public final Runnable task;
    public final MultiHandler handler;

    public ExecutorDispatcher(ExecutorWrapper executorWrapper, Runnable runnable, MultiHandler multiHandler, int i) {
        this.mode = i;
        this.executorWrapper = executorWrapper;
        this.task = runnable;
        this.handler = multiHandler;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ExecutorWrapper executorWrapper = this.executorWrapper;
        MultiHandler multiHandler = this.handler;
        Runnable runnable = this.task;
        // Mode 0 maps to code 0, mode 1 to code 2, and any other mode to code 1; for example mode
        // 5 passes 1.
        switch (i) {
            case 0:
                executorWrapper.executor.execute(new HandledRunnable(runnable, multiHandler, 0));
                // break and return act the same here because nothing follows the switch.
                break;
            case 1:
                executorWrapper.executor.execute(new HandledRunnable(runnable, multiHandler, 2));
                return;
            default:
                executorWrapper.executor.execute(new HandledRunnable(runnable, multiHandler, 1));
                return;
        }
    }
}
