/*
 * A suspendable loop that walks a list of preference key checkers while threading one value
 * through them. For each checker it asks, possibly suspending, whether the checker's keys are
 * stored. If they are, it records a CleanupTask in the target list and lets the checker's listener
 * replace the value, using a snapshot of its preferences and keys. Before every suspending call,
 * the iterator, checker, value and cleanup list are saved in fields, and label selects where
 * invokeSuspend resumes. The final value is returned once the iterator is exhausted.
 */
package unnamed

import android.content.SharedPreferences

class FlowCollectCoroutine(
    val sources: List<PreferenceKeyChecker>,
    val target: ArrayList<Any?>,
    completion: ResultContinuation?
) : SuspendBlock(2, completion), TransformFunction {

    /**
     * These fields carry the loop state across suspensions and are only read when label is 1 or 2.
     */
    var iterator: Iterator<*>? = null
    var current: PreferenceKeyChecker? = null
    var data: Any? = null
    var label = 0

    // Holds the initial value, then the cleanup list while suspended
    var result: Any? = null

    /**
     * The new instance starts at label 0 with the given value as its starting result.
     */
    override fun create(completion: ResultContinuation, value: Any?): ResultContinuation =
        FlowCollectCoroutine(sources, target, completion).also { it.result = value }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as ResultContinuation, p1) as FlowCollectCoroutine).invokeSuspend(UnitValue.INSTANCE)

    // Applies every source whose keys are stored, recording a cleanup task for each;
    // label 1 resumes after the key check, label 2 after applying a source.
    override fun invokeSuspend(g: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var value: Any?
        val cleanUps: MutableList<Any?>
        val sourceIterator: Iterator<*>
        var source: PreferenceKeyChecker? = null
        var shouldApply: Any? = null
        var resumedCheck = false
        // Label 0 starts from the initial value and the target list. Label 1 restores the saved
        // value and checker and takes g as the key check answer. Label 2 takes g as the value the
        // listener produced.
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(g)
                value = result
                sourceIterator = sources.iterator()
                cleanUps = target
            }
            1 -> {
                value = data
                source = current
                sourceIterator = iterator!!
                @Suppress("UNCHECKED_CAST")
                cleanUps = result as MutableList<Any?>
                ResultChecks.throwOnFailure(g)
                shouldApply = g
                // This makes the next loop pass skip the hasStoredKeys call and use the resumed
                // answer instead.
                resumedCheck = true
            }
            2 -> {
                sourceIterator = iterator!!
                @Suppress("UNCHECKED_CAST")
                cleanUps = result as MutableList<Any?>
                ResultChecks.throwOnFailure(g)
                value = g
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            if (!resumedCheck) {
                if (!sourceIterator.hasNext()) {
                    return value
                }
                source = sourceIterator.next() as PreferenceKeyChecker
                // The state is saved before the call because, if the call suspends, the loop
                // continues only through a fresh invokeSuspend.
                result = cleanUps
                iterator = sourceIterator
                current = source
                data = value
                label = 1
                val check = source.hasStoredKeys(value, this)
                if (check === suspended) {
                    return suspended
                }
                shouldApply = check
            }
            resumedCheck = false
            if (shouldApply as Boolean) {
                val applied = source!!
                // The task is added before the listener runs, so it is already in the list if the
                // listener suspends or throws.
                cleanUps.add(CleanupTask(applied, null, 0))
                result = cleanUps
                iterator = sourceIterator
                // Step 2 needs only the iterator and the cleanup list, since the new value arrives
                // as g. For example, with two checkers where only the second has stored keys, one
                // task is added and the second listener's return value becomes the result.
                current = null
                data = null
                label = 2
                value = applied.listener.invoke(
                    PreferencesSnapshot(applied.prefs.getValue() as SharedPreferences, applied.keys),
                    value,
                    this
                )
                if (value === suspended) {
                    return suspended
                }
            }
        }
    }
}
