/*
 * Uses the first source's progress if it lies within 0..1, else the second's, else 1.0. Invoking
 * awaits first, then second.
 */
package unnamed

class DualProgress(
    val first: ProgressSource,
    val second: ProgressSource,
) {
    fun fraction(): Double = first.progress()?.toDouble()?.takeIf { it in 0.0..1.0 }
        ?: second.progress()?.toDouble()?.takeIf { it in 0.0..1.0 }
        ?: 1.0

    suspend operator fun invoke() {
        first.await()
        second.await()
    }
}
