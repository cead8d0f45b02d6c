package unnamed

internal class SafeDataUpdater<T : Any>(
    private val mutex: SuspendLock,
    private val initState: InitState,
    private val dataHolder: CallbackHolder<T>,
    private val updater: DataValidator<T>
) {
    /**
     * Execute a data update.
     * Note that this method should only be used for initialization.
     * @param transform the function that transforms the current value into the desired result
     * @return the new value of data
     */
    suspend fun updateData(transform: suspend T.() -> T): T {
        // Holding the lock across the check and the update keeps concurrent callers from
        // interleaving; once initialization has completed this throws IllegalStateException.
        mutex.lock()
        try {
            check(!initState.isInitialized) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val currentData = dataHolder.value
            val updatedData = transform(currentData)
            // An equal result skips both writes, and the held value is returned unchanged.
            if (updatedData != dataHolder.value) {
                updater.setValue(updatedData, isUserAction = false)
                dataHolder.value = updatedData
            }
            return dataHolder.value
        } finally {
            mutex.unlock(null)
        }
    }
}
