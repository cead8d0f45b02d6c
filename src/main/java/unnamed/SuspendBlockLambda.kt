/*
 * Implements one suspend lambda whose variant field, fixed at construction, selects one of three
 * bodies that act on the captured DataStore. invoke casts its first argument to the receiver type
 * of that variant, builds a fresh instance through create with the same store and variant, and
 * starts it through invokeSuspend. invokeSuspend is a resumable state machine keyed by label.
 * Before each call that may suspend it stores the next label, so a later resume re-enters at the
 * right step. Variant 0 runs the store's initializer, variant 1 waits on the write queue and then
 * collects storage changes, and variant 2 initializes the store and then reads its state.
 */
package unnamed

// Suspend block over a DataStore; variant selects which body runs.
class SuspendBlockLambda(store: DataStore, completion: Continuation2?, variant: Int) :
        SuspendBlockLambdaBase(2, completion), TwoArgFunction {
    /**
     * Resume point: 0 before the first step, otherwise the number of the last suspension point
     * started; any other value reaches the illegal-state branch.
     */
    var label: Int = 0
    val variant: Int = variant
    val store: DataStore = store

    /**
     * The value argument is ignored and the copy starts at label 0, so each invoke runs its body
     * from the beginning. Any variant other than 0 or 1 maps to 2.
     */
    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        val which = variant
        val v = store
        return when (which) {
            0 -> SuspendBlockLambda(v, completion, 0)
            1 -> SuspendBlockLambda(v, completion, 1)
            else -> SuspendBlockLambda(v, completion, 2)
        }
    }

    /**
     * obj2 must be the caller's continuation. The new lambda takes it as completion and runs at
     * once with Unit as the initial result, returning either COROUTINE_SUSPENDED or the body's
     * result.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val which = variant
        val unit = UnitValue.INSTANCE
        return when (which) {
            0 -> {
                val emitter = obj as SuspendEmitter
                val lambda = create(obj2 as Continuation2, emitter) as SuspendBlockLambda
                lambda.invokeSuspend(unit)
            }
            1 -> {
                val scope = obj as ScopeHandle
                val lambda = create(obj2 as Continuation2, scope) as SuspendBlockLambda
                lambda.invokeSuspend(unit)
            }
            else -> {
                val scope = obj as ScopeHandle
                val lambda = create(obj2 as Continuation2, scope) as SuspendBlockLambda
                lambda.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val which = variant
        val v = store
        when (which) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                // Label 1 means runInitializer suspended and this is the resume. throwOnFailure
                // rethrows if the awaited call failed; otherwise the block completes with Unit.
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(obj)
                    return UnitValue.INSTANCE
                }
                ResultChecks.throwOnFailure(obj)
                // Label is set before the call, so a suspend followed by a resume continues at
                // label 1 instead of repeating runInitializer.
                this.label = 1
                return if (v.runInitializer(this) === suspended) {
                    suspended
                } else {
                    UnitValue.INSTANCE
                }
            }
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 is the resume after collect finished, so the block ends. Label 1
                        // falls through to start collecting, the same path a non-suspended await
                        // takes from label 0.
                        if (state == 2) {
                            ResultChecks.throwOnFailure(obj)
                            return UnitValue.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val queue = v.writeQueue
                    this.label = 1
                    val awaited = (queue.channel as MessageChannel).await(this)
                    // The awaited value is reduced to suspended-or-Unit, so only a
                    // COROUTINE_SUSPENDED return from await stops here; any other result goes
                    // straight on to collecting.
                    if ((if (awaited === suspended) suspended else UnitValue.INSTANCE) === suspended) {
                        return suspended
                    }
                }
                // Changes are buffered with capacity 0 and DROP_OLDEST. A Flow2 applies this
                // through withBuffer, and any other source is wrapped in Flow3 with the same
                // settings.
                val source = v.storage().changes()
                val rv1 = SuspendOverflow.SUSPEND
                val rv2 = SuspendOverflow.DROP_OLDEST
                val flow: Flow = if (source is Flow2) {
                    source.withBuffer(EmptyContext.INSTANCE, 0, rv2)
                } else {
                    Flow3(source, EmptyContext.INSTANCE, 0, rv2, 1)
                }
                // ContinuationWrapper is built with the store and receives the collected changes.
                // Label 2 is stored before collect, so a resume after collect ends the block.
                val collector = ContinuationWrapper(1, v)
                this.label = 2
                return if (flow.collect(collector, this) === suspended) {
                    suspended
                } else {
                    UnitValue.INSTANCE
                }
            }
            else -> {
                val holder = v.state
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(obj)
                            return obj as ReadResult
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure of ensureInitialized delivered on resume at label 1 becomes a
                    // QResult carrying the throwable and -1, the same result as a failure thrown
                    // directly below.
                    try {
                        ResultChecks.throwOnFailure(obj)
                    } catch (th: Throwable) {
                        return QResult(th, -1)
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // A TerminalState already in the holder is returned as is, skipping both
                    // initialization and the read.
                    if (holder.value() is TerminalState) {
                        return holder.value()
                    }
                    try {
                        this.label = 1
                        if (v.ensureInitialized(this) === suspended) {
                            return suspended
                        }
                    } catch (th: Throwable) {
                        return QResult(th, -1)
                    }
                }
                this.label = 2
                // readState is called with false. A non-suspended result is cast to ReadResult,
                // the same type the label-2 resume returns.
                val value = v.readState(false, this)
                return if (value === suspended) {
                    suspended
                } else {
                    value as ReadResult
                }
            }
        }
    }
}
