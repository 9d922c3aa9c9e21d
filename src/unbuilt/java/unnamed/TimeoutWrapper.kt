/*
 * Decorator that asks its delegate to build a result from the converter, then wraps that result in
 * a TimeoutMutator with the configured millisecond timeout. Equality and hash combine the delegate
 * and the timeout.
 */
package unnamed

class TimeoutWrapper(delegate: xy6, val timeoutMillis: Long) : a40 {
    val delegate: a40 = delegate

    override fun a(converter: kdl): m0m {
        val vectorized = delegate.a(converter)
        return TimeoutMutator(vectorized, timeoutMillis)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TimeoutWrapper) return false
        return other.timeoutMillis == timeoutMillis
                && other.delegate == delegate
    }

    override fun hashCode(): Int {
        var result = delegate.hashCode()
        result = result * 31 + timeoutMillis.hashCode()
        return result
    }
}
