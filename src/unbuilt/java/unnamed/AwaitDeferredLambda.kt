/*
 * Suspending callable that uses its arity byte to choose what to await: 0 returns the first
 * deferred's value, and any other value awaits the second and returns Unit.
 */
package unnamed

internal class AwaitDeferredLambda(
    private val arity: Byte,
    private val capturedTuple: DeferredHolder,
) {
    suspend operator fun invoke(): Any? {
        return when (arity.toInt()) {
            0 -> capturedTuple.first.await()
            else -> {
                capturedTuple.second.await()
                Unit
            }
        }
    }
}
