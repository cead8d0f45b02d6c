/*
 * Continuation contract: exposes its context and is resumed with an untyped result.
 */
package unnamed

interface ResultContinuation<in T> {
    val context: ContinuationContext
    fun resumeWith(result: Any?)
}
