/*
 * A suspendable block over a session config repository's data store, with two variants. Variant 0
 * collects every emitted value into an AtomicCollector built on the cached config and finishes
 * only when collection ends. Any other variant returns the first emitted value. Both variants use
 * label 0 for the first run and label 1 for the resume after a suspension. The scope passed to
 * invoke reaches create, which does not keep it.
 */
package unnamed

class PromoLoadCoroutine(
    val source: SessionConfigRepository,
    completion: ResultContinuation?,
    val variant: Int
) : SuspendBlock(2, completion), TransformFunction {

    var label = 0

    override fun create(completion: ResultContinuation, value: Any?): ResultContinuation =
        PromoLoadCoroutine(source, completion, variant)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as ResultContinuation, scope) as PromoLoadCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Collects the stored data into the cached reference
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = source.dataStore.data
                        val collector = AtomicCollector(source.cachedConfig)
                        // Label is set to 1 before collecting, so a resumed call only checks the
                        // result and returns unit.
                        label = 1
                        if (data.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Unit is returned both when collection completes without suspending and after a
                // resume.
                return UnitValue.INSTANCE
            }
            else -> {
                // Reads the first value of the stored data
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val data = source.dataStore.data
                        label = 1
                        // The return of FlowOps.first is passed straight through. It is either the
                        // suspension marker or, if available at once, the first value. After a
                        // resume, label 1 returns the delivered value.
                        return FlowOps.first(data, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
