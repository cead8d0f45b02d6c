/*
 * Implements a single emit callback whose behaviour depends on kind. Kind 0 unpacks a data state
 * and forwards a ready value to another emitter. Kind 1 asks a store handle to refresh, but only
 * once its state flow has left the uninitialized state. Any other kind stores a config snapshot on
 * a syncer, resets the syncer once if it is flagged, and processes the snapshot's items. Each
 * branch returns the suspension marker when its inner call suspends, and the unit value otherwise.
 */
package unnamed

class ContinuationWrapper(
    val kind: Int,
    val delegate: Any
) : SuspendEmitter {

    override fun emit(value: Any?, completion: ResultContinuation): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Reuse the caller's frame when it is resuming this call
                val frame: EmitFrame
                // The high bit of label marks a frame that is being handed back for resumption.
                // Subtracting Int.MIN_VALUE clears that bit and restores the real step, so a
                // flagged label of 1 becomes 1 again.
                if (completion is EmitFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    frame = completion
                    frame.label -= Int.MIN_VALUE
                } else {
                    frame = EmitFrame(this, completion)
                }
                val result = frame.result
                // Step 0 runs on first entry. Step 1 runs after the forwarded emit has suspended
                // and resumed.
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val target = delegate as SuspendEmitter
                        val state = value as DataState
                        // A failed state rethrows its stored error instead of emitting anything.
                        if (state is FailedState) {
                            throw state.error
                        }
                        if (state is ReadyState) {
                            // Label is set before the forwarded call so that a resumed frame lands
                            // in step 1 and only checks the result.
                            frame.label = 1
                            return if (target.emit(state.value, frame) === suspended) suspended else unit
                        }
                        // Uninitialized and final states are never emitted. They are reported
                        // through StateErrors.fail.
                        if (state is UninitializedState || state is FinalState) {
                            StateErrors.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        } else {
                            KotlinErrors.throwNoWhenBranch()
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            1 -> {
                val store = delegate as StoreHandle
                // While the state is still uninitialized, no refresh is requested and unit is
                // returned at once.
                if (store.stateFlow.current() !is UninitializedState) {
                    val outcome = store.refresh(true, completion)
                    if (outcome === suspended) {
                        return outcome
                    }
                }
                return unit
            }
            else -> {
                val snapshot = value as ConfigSnapshot
                val syncer = delegate as ConfigSyncer
                syncer.lastSnapshot = snapshot
                // The flag is cleared before reset() is called, so each time it is set it triggers
                // one reset.
                if (syncer.needsReset) {
                    syncer.needsReset = false
                    syncer.reset()
                }
                val outcome = syncer.process(snapshot.payload.items, UpdateSource.GENERAL, completion)
                return if (outcome === suspended) outcome else unit
            }
        }
    }
}
