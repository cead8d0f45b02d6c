/*
 * Mirrors completion of a callback's target task into an own Task2, whose result and exception
 * setters forward straight through. trySetException completes only once: under the task lock it
 * returns false if already complete, otherwise stores the exception and then flushes listeners
 * outside the lock.
 */
package unnamed;

public final class TaskBridge {
	public final Task2 task = new Task2();

	public TaskBridge(DispatchingCallback callback) {
		// Listen to external task completion.
		BridgeListener bridgeListener = new BridgeListener(this);
		FailureWrapper failureWrapper = new FailureWrapper(callback, 2, bridgeListener);
		((Task2) callback.target).addListener(ListenerRegistry.DEFAULT, failureWrapper);
	}

	public final void setException(Exception e) {
		this.task.setException(e);
	}

	public final void setResult(Object obj) {
		this.task.setResult(obj);
	}

	public final boolean trySetException(Exception e) {
		Task2 local = this.task;
		local.getClass();
		Checks.checkNotNull(e, "Exception must not be null");
		synchronized (local.lock) {
			if (local.complete) {
				return false;
			}
			local.complete = true;
			local.exception = e;
		}
		// Listeners run after the lock is released.
		local.listenerQueue.flush(local);
		return true;
	}

	public final void forceResult(Object obj) {
		this.task.forceResult(obj);
	}

	public TaskBridge() {}
}
