/*
 * Seeds a holder with a fresh snapshot, then runs each cached builder against an updater that
 * shares the lock, the state and the holder. It clears the cache and marks the state initialized
 * under the lock. It returns the final snapshot with its hash and the counter's current value.
 */
package unnamed

internal class RunCallbacksCoroutine(
    private val validator: DataValidator,
    private val cacheIndex: CacheIndex,
) {
    suspend fun run(): SnapshotResult {
        val mutex = SuspendLock()
        val state = InitState()
        val flow = CallbackHolder()

        flow.value = validator.readSnapshot(true).snapshot

        val queueManager = SafeDataUpdater(
            mutex = mutex,
            state = state,
            flow = flow,
            validator = validator
        )

        cacheIndex.cache?.forEach { builder ->
            builder.invoke(queueManager)
        }

        // Clearing the cache keeps a second run from replaying the same builders.
        cacheIndex.cache = null

        mutex.lock()
        try {
            state.initialized = true
        } finally {
            mutex.unlock(null)
        }

        val resultValue = flow.value

        // A null snapshot gives a hash of 0.
        return SnapshotResult(
            hashCode = resultValue?.hashCode() ?: 0,
            extra = validator.counter().currentValue(),
            snapshot = resultValue
        )
    }
}
